package org.yy.jc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.yy.jc.base.MAppliction;
import org.yy.jc.exam.bean.Question;
import org.yy.jc.greendao.GreenDaoManager;
import org.yy.jc.greendao.QuestionDao;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    @Test
    public void startCopiesDatabaseAndQuestionsReadWithSelection() {
        MAppliction app = (MAppliction) RuntimeEnvironment.getApplication();
        assertTrue(app.getDatabasePath("jc.db").exists());
        List<Question> questions = GreenDaoManager.getInstance().getDaoSession().getQuestionDao()
                .queryBuilder().where(QuestionDao.Properties.Level.eq(562)).list();
        assertEquals(4, questions.size());
        assertEquals(4, questions.get(0).getSelection().getSelections().size());
    }
}
