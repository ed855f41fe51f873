/*
 * Round-trips a movie through CollectDao's store. Saving it marks its id as collected, and
 * getSubjects gives back its title, poster, rating, genres and first cast name unchanged. Removing
 * it clears it from both checks. find looks a movie up by id among the listed ones and returns
 * null when none matches.
 */
package io.galvafen.movie.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.galvafen.movie.entity.Avatar;
import io.galvafen.movie.entity.Celebrity;
import io.galvafen.movie.entity.Image;
import io.galvafen.movie.entity.Rating;
import io.galvafen.movie.entity.Subject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectDaoTest {

    @Test
    public void movieIsCollectedListedAndUncollected() {
        CollectDao dao = CollectDao.getInstance();
        Celebrity cast = new Celebrity();
        cast.setName("蒂姆·罗宾斯");
        cast.setAvatars(new Avatar());
        Subject subject = new Subject();
        subject.setId("collect-test");
        subject.setTitle("肖申克的救赎");
        subject.setImages(new Image().setLarge("http://127.0.0.1/poster.png"));
        subject.setRating(new Rating().setAverage(9.6));
        subject.setGenres(Arrays.asList("剧情", "犯罪"));
        subject.setCasts(Collections.singletonList(cast));

        dao.saveSubject(subject);
        assertTrue(dao.isSubjectCollected("collect-test"));
        Subject listed = find(dao.getSubjects(), "collect-test");
        assertEquals("肖申克的救赎", listed.getTitle());
        assertEquals("http://127.0.0.1/poster.png", listed.getImages().getLarge());
        // A delta of 0 means the stored rating must come back exactly.
        assertEquals(9.6, listed.getRating().getAverage(), 0);
        assertEquals(Arrays.asList("剧情", "犯罪"), listed.getGenres());
        assertEquals("蒂姆·罗宾斯", listed.getCasts().get(0).getName());

        dao.removeSubject("collect-test");
        assertFalse(dao.isSubjectCollected("collect-test"));
        // The check looks for this id rather than for an empty list, so other collected movies in
        // the store do not affect it.
        assertNull(find(dao.getSubjects(), "collect-test"));
    }

    private static Subject find(List<Subject> subjects, String id) {
        for (Subject subject : subjects) {
            // Calling equals on the searched id means a listed subject without an id cannot throw
            // here.
            if (id.equals(subject.getId())) {
                return subject;
            }
        }
        return null;
    }
}
