/*
 * Checks that TzdbLoader registers the zone rules of the bundled tzdb asset with ThreeTenBP's
 * ZoneRulesProvider, starting from an emptied registry so that only the loader's own registration
 * can supply the zones.
 */
package app.tzdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.zone.ZoneRulesProvider;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TzdbLoaderTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

    @Test
    public void registersTheZoneRulesOfTheTzdbAsset() throws Exception {
        // The App's start has registered the same file through AndroidThreeTen already: empty the
        // registry first, so the loader's own registration is what the zones come from.
        ZoneRulesProvider.getAvailableZoneIds();
        // The call just before this loop runs the provider's static setup, so its registries exist
        // before they are emptied. One field is a map and the other a collection, which is why the
        // type is checked before calling clear.
        for (String name : new String[]{"PROVIDERS", "ZONES"}) {
            Field field = ZoneRulesProvider.class.getDeclaredField(name);
            field.setAccessible(true);
            Object registry = field.get(null);
            if (registry instanceof Map) ((Map<?, ?>) registry).clear(); else ((Collection<?>) registry).clear();
        }
        assertTrue(ZoneRulesProvider.getAvailableZoneIds().isEmpty());

        new TzdbLoader(RuntimeEnvironment.getApplication()).initializeProviders();

        // More than 400 ids shows that the whole file was read, not just a few zones.
        assertTrue(ZoneRulesProvider.getAvailableZoneIds().size() > 400);
        ZoneId prague = ZoneId.of("Europe/Prague");
        // Prague is at +1 in January and +2 in July, which shows that daylight-saving transitions
        // were loaded as well as the base offset.
        assertEquals(ZoneOffset.ofHours(1), prague.getRules().getOffset(Instant.parse("2024-01-15T12:00:00Z")));
        assertEquals(ZoneOffset.ofHours(2), prague.getRules().getOffset(Instant.parse("2024-07-15T12:00:00Z")));
    }
}
