/*
 * Records which reviews of a movie have been read, as RealmNamePair records with the movie id in
 * name and the review id in nameAlt. hasReview checks for one pair, and hasSubject checks whether
 * a movie has any pair at all. migrateCachedReviews moves an older comma-separated list from the
 * disk cache into these records, once per movie.
 */
package io.galvafen.movie.data;

import io.galvafen.library.core.cache.CacheManager;
import io.galvafen.library.util.Collections;
import io.galvafen.library.util.Strings;
import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import io.galvafen.movie.AppContext;
import io.galvafen.movie.bean.Constants;
import io.galvafen.movie.model.RealmNamePair;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * 影评读取记录管理
 */
public class ReviewDao extends RealmProvider {
    private static ReviewDao instance;

    private static Logger logger = LoggerFactory.getLogger(ReviewDao.class);

    private ReviewDao() {
    }

    public static ReviewDao getInstance() {
        if (instance == null) {
            instance = new ReviewDao();
        }
        return instance;
    }

    /**
     * 保存阅读记录
     *
     * @param reviewId  影评Id
     * @param subjectId 电影Id
     */
    public void saveReview(String subjectId, String reviewId) {
        // Both ids must be non-empty; otherwise nothing is written.
        if (!Strings.isEmpty(subjectId) && !Strings.isEmpty(reviewId)) {
            // No existing pair is looked up first, so saving the same pair twice stores two
            // records.
            getRealm().beginTransaction();
            RealmNamePair review = getRealm().createObject(RealmNamePair.class);
            review.setNameAlt(reviewId);
            review.setName(subjectId);
            getRealm().commitTransaction();
        }
    }

    /**
     * 是否已包含subject
     *
     * @param subjectId 电影ID
     * @return true表示已包含
     */
    public boolean hasSubject(String subjectId) {
        RealmQuery query = getRealm()
                .where(RealmNamePair.class);

        query.equalTo("name", subjectId);
        return !Collections.isEmpty(query.findAll());
    }

    /**
     * 迁移以前缓存的数据
     *
     * @param subjectId 涉及ID
     */
    public void migrateCachedReviews(String subjectId) {
        // A movie with any stored record counts as already migrated, so its cache entry is not
        // read again.
        if (!hasSubject(subjectId)) {

            String cacheKey = Constants.CACHE_READED_PREFIX + subjectId;
            String history = (String) CacheManager.disk(AppContext.getInstance()).get(cacheKey);

            // Example: a cached value of "r1,r2" becomes two records for this movie, one for r1
            // and one for r2.
            List<String> reviewIds = splitIds(history, ",");
            if (!Collections.isEmpty(reviewIds)) {
                for (String reviewId : reviewIds) {
                    saveReview(subjectId, reviewId);
                }
                // The cache entry is removed only after at least one id has been saved; an entry
                // that yields no ids stays in the cache.
                CacheManager.disk(AppContext.getInstance()).remove(cacheKey);
            }
        }
    }

    /**
     * 是否已读
     *
     * @param reviewId  影评id
     * @param subjectId 电影id
     * @return true表示已读，false表示未读
     */
    public boolean hasReview(String subjectId, String reviewId) {
        RealmQuery query = getRealm()
                .where(RealmNamePair.class);

        query.equalTo("name", subjectId);
        // The two equalTo conditions are joined with AND, so both ids must match the same record.
        query.equalTo("nameAlt", reviewId);
        return !Collections.isEmpty(query.findAll());
    }

    /**
     * 分隔Ids字符串
     *
     * @param ids       待拆分字符串
     * @param delimiter 分隔符
     * @return 拆分后的集合
     */
    @Deprecated
    public List<String> splitIds(String ids, String delimiter) {
        List<String> idArr = new ArrayList<>();
        if (!Strings.isEmpty(ids)) {
            // StringTokenizer treats each character of delimiter as a separator and skips empty
            // tokens, so "a,,b" yields ["a", "b"].
            StringTokenizer tokenizer = new StringTokenizer(ids, delimiter);
            while (tokenizer.hasMoreTokens()) {
                String id = tokenizer.nextToken();
                idArr.add(id);
            }
        }
        return idArr;
    }
}
