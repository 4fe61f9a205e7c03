package org.yy.jc.exam.report;

import org.yy.jc.exam.bean.Exam;
import org.yy.jc.greendao.DaoSession;
import org.yy.jc.greendao.ExamDao;
import org.yy.jc.greendao.GreenDaoManager;
import org.yy.jc.greendao.QuestionDao;

import java.util.List;

/**
 * A subject's exam records and practice progress.
 */
public class ExamStats {
    public final int subjectId;
    public final DaoSession daoSession = GreenDaoManager.getInstance().getDaoSession();

    public ExamStats(int subjectId) {
        this.subjectId = subjectId;
    }

    /** The subject's handed-in papers, newest first. */
    public List<Exam> getExams() {
        return daoSession.getExamDao().queryBuilder().where(ExamDao.Properties.Level.eq(subjectId))
                .orderDesc(ExamDao.Properties.Time).list();
    }

    /** The share of the subject's questions practised at least once, 0 to 100, truncated. */
    public int getPercent() {
        long total = daoSession.getQuestionDao().queryBuilder()
                .where(QuestionDao.Properties.Level.eq(subjectId)).count();
        if (total == 0) {
            return 0;
        }
        long practised = daoSession.getQuestionDao().queryBuilder()
                .where(QuestionDao.Properties.Level.eq(subjectId),
                        QuestionDao.Properties.Practice_times.gt(0)).count();
        return (int) (practised * 100 / total);
    }
}
