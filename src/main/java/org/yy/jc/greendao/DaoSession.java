/*
 * Gives one DAO per entity (questions, exams, errors, collections) from the master's config map.
 * Each DAO gets its own copy of its config with an identity scope of the requested type. Each DAO
 * is also registered under its entity class, so the session's generic entity calls reach the right
 * DAO.
 */
package org.yy.jc.greendao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import org.yy.jc.exam.bean.Collection;
import org.yy.jc.exam.bean.Error;
import org.yy.jc.exam.bean.Exam;
import org.yy.jc.exam.bean.Question;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {
    private final QuestionDao questionDao;
    private final ExamDao examDao;
    private final ErrorDao errorDao;
    private final CollectionDao collectionDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        questionDao = new QuestionDao(config(daoConfigMap, QuestionDao.class, type), this);
        examDao = new ExamDao(config(daoConfigMap, ExamDao.class, type), this);
        errorDao = new ErrorDao(config(daoConfigMap, ErrorDao.class, type), this);
        collectionDao = new CollectionDao(config(daoConfigMap, CollectionDao.class, type), this);
        registerDao(Question.class, questionDao);
        registerDao(Exam.class, examDao);
        registerDao(Error.class, errorDao);
        registerDao(Collection.class, collectionDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map,
                                     Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // The clone gives this session its own identity scope and leaves the master's shared
        // config unchanged. A DAO class missing from the map would make get return null.
        DaoConfig config = map.get(daoClass).clone();
        // The scope type comes from the master's newSession, which is Session by default or a type
        // passed by the caller.
        config.initIdentityScope(type);
        return config;
    }

    public QuestionDao getQuestionDao() {
        return questionDao;
    }

    public ExamDao getExamDao() {
        return examDao;
    }

    public ErrorDao getErrorDao() {
        return errorDao;
    }

    public CollectionDao getCollectionDao() {
        return collectionDao;
    }
}
