/*
 * Checks that ReviewDao records a review as read for each subject. The saved pair reads as read.
 * Another review of the same subject reads as unread, and so does the same review id under another
 * subject.
 */
package io.galvafen.movie.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReviewDaoTest {

    @Test
    public void reviewMarkedReadReadsAsReadAndAnotherAsUnread() {
        ReviewDao dao = ReviewDao.getInstance();
        dao.saveReview("review-test-subject", "review-test-read");
        assertTrue(dao.hasReview("review-test-subject", "review-test-read"));
        assertFalse(dao.hasReview("review-test-subject", "review-test-unread"));
        assertFalse(dao.hasReview("review-test-other", "review-test-read"));
    }
}
