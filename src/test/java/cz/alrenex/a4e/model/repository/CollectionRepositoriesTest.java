/*
 * Takes each collection repository from Koin and checks the ids it emits, in order, for the chosen
 * language. It then checks the info categories with their nested infos and the start of the
 * partners text. Each read goes through ChosenLanguageTest.await until a non-empty list or a value
 * arrives. IO work runs on the subscribing thread, set up as in that test.
 */
package cz.alrenex.a4e.model.repository;

import static cz.alrenex.a4e.model.repository.ChosenLanguageTest.await;
import static cz.alrenex.a4e.model.repository.ChosenLanguageTest.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cz.alrenex.a4e.model.FirestoreEntity;
import cz.alrenex.a4e.model.Info;
import cz.alrenex.a4e.model.InfoCategory;
import cz.alrenex.a4e.model.Partners;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionRepositoriesTest {

    @Before
    public void runIoWorkInPlace() {
        // Work on Schedulers.io() runs through trampoline on the subscribing thread; @After undoes
        // this.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void stopKoin() {
        RxJavaPlugins.reset();
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void eachRepositoryReadsItsCollectionOfTheChosenLanguageInItsOrder() {
        assertEquals(Arrays.asList("d1", "d2", "d3"), ids(get(DaysRepository.class).observeCollection()));
        assertEquals(Arrays.asList("s3", "s1", "s2", "s5", "s6", "s7", "s4", "s8"),
                ids(get(SessionsRepository.class).observeCollection()));
        // Performers by name.
        assertEquals(Arrays.asList("p3", "p5", "p2", "p4", "p1", "p6"),
                ids(get(PerformersRepository.class).observeCollection()));
        assertEquals(Arrays.asList("v1", "v2", "v3", "v4"), ids(get(VenuesRepository.class).observeCollection()));
        // The newest news first.
        assertEquals(Arrays.asList("n2", "n3", "n1"), ids(get(NewsRepository.class).observeCollection()));
        assertEquals(Arrays.asList("h1", "h2"), ids(get(HighlightsRepository.class).observeCollection()));

        // Categories are awaited directly rather than through ids, because their nested infos are
        // checked too: c1 holds i1 and i2, and c2 holds i3 and i4.
        List<InfoCategory> categories = await(get(InfoCategoriesRepository.class).observeCollection(), list -> !list.isEmpty());
        assertEquals(Arrays.asList("c1", "c2"), idsOf(categories));
        assertEquals("Getting there", categories.get(0).getName());
        assertEquals(Arrays.asList("i1", "i2"), idsOf(categories.get(0).getInfos()));
        assertEquals(Arrays.asList("i3", "i4"), idsOf(categories.get(1).getInfos()));
        Info prices = categories.get(1).getInfos().get(0);
        assertEquals("Prices", prices.getTitle());
        // Each info carries the id of the category it sits under.
        assertEquals("c2", prices.getCategoryId());

        // Any first value passes; the assertion message shows the actual text if it lacks the
        // heading.
        Partners partners = await(get(PartnersRepository.class).getPartners(), value -> true);
        assertTrue(partners.getValue(), partners.getValue().startsWith("<h2>Partners</h2>"));
    }

    private static <T extends FirestoreEntity> List<String> ids(Observable<List<T>> collection) {
        // An empty collection never passes the predicate, so it fails after the wait instead of
        // giving an empty id list.
        return idsOf(await(collection, list -> !list.isEmpty()));
    }

    /**
     * Accepts any list of FirestoreEntity subtypes, so nested Info lists use it too.
     */
    private static List<String> idsOf(List<? extends FirestoreEntity> entities) {
        List<String> ids = new ArrayList<>();
        for (FirestoreEntity entity : entities) {
            ids.add(entity.getId());
        }
        return ids;
    }
}
