/*
 * Checks CourseRepo's full course list, its subject-and-price filtered list and its course detail
 * calls against the test server, comparing the returned course ids with the server's seed. Both
 * tests share one repo resolved through Koin. The first test signs in as 13800000001 before
 * asking, because the detail answers say whether that user owns a course. The second test makes no
 * sign-in of its own.
 */
package app.data.repo;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.pelvavex.mini.TestServer;
import com.pelvavex.mini.model.data.CompositeCourseEntity;
import com.pelvavex.mini.model.data.CourseInfoEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** The course list and details through CourseRepo against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CourseRepoTest {

    static { int port = TestServer.PORT; }

    /**
     * One repo per test instance, resolved through Koin when JUnit constructs the instance.
     */
    private final CourseRepo repo = KoinJavaComponent.get(CourseRepo.class);

    @Test
    public void listFiltersByCostAndDetailsSayWhatTheUserOwns() {
        AccountRepositoryTest.signIn("13800000001");
        List<Integer> paid = new ArrayList<>();
        // The ids come back in the server's order, so the assertion compares an ordered list, not
        // a set.
        for (CompositeCourseEntity c : repo.getCompositeCourseList(1, "", 0, 2, 0, "", 10, "").blockingGet().getData()) {
            paid.add(c.getCourseId());
        }
        assertEquals(Arrays.asList(102, 103, 104, 106, 107), paid);

        // 13800000001 bought 103, not 104.
        CourseInfoEntity bought = repo.getCompositeCourseDetail(103).blockingGet().getData();
        assertEquals(103, bought.getCourseId());
        // isBuy is an int, not a boolean: 1 for course 103, which this user bought, and 2 for
        // course 104, which this user has not.
        assertEquals(1, bought.isBuy());
        assertEquals(2, repo.getCompositeCourseDetail(104).blockingGet().getData().isBuy());
    }

    @Test
    public void homeTabsListTheirSubjectAndTheFreeFilterFreeCourses() {
        // as a subject tab asks: its subject id as courseStage, the price filter (2 free) as costType
        List<Integer> math = new ArrayList<>();
        // With costType 0 the list is 101, 105, 106, 107; with costType 2 it is 101, 105. Courses
        // 106 and 107 drop out, matching the first test, which finds both among the paid courses.
        for (CompositeCourseEntity c : repo.getFilteredCompositeCourses(1, 1, 0, 0).blockingGet().getData()) {
            math.add(c.getCourseId());
        }
        assertEquals(Arrays.asList(101, 105, 106, 107), math);
        List<Integer> free = new ArrayList<>();
        for (CompositeCourseEntity c : repo.getFilteredCompositeCourses(1, 1, 2, 0).blockingGet().getData()) {
            free.add(c.getCourseId());
        }
        assertEquals(Arrays.asList(101, 105), free);
    }
}
