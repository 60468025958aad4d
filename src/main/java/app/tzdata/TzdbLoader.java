/*
 * Registers ThreeTenBP timezone rules from a TZDB.dat asset. When the library runs provider
 * initialisation, the asset is opened, parsed into a TzdbZoneRulesProvider and registered. A
 * missing or unreadable asset becomes an IllegalStateException, and the stream is closed whether
 * parsing succeeds or fails.
 */
package app.tzdata;

import android.content.Context;

import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;
import org.threeten.bp.zone.TzdbZoneRulesProvider;

import java.io.IOException;
import java.io.InputStream;

public final class TzdbLoader extends ZoneRulesInitializer {
    public final Context context;
    public final String assetPath;

    /**
     * Creates a loader for the tzdb file in assets.
     *
     * @param context the app context on which to access the assets
     */
    public TzdbLoader(Context context) {
        this.context = context;
        this.assetPath = "org/threeten/bp/TZDB.dat";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void initializeProviders() {
        InputStream is = null;
        TzdbZoneRulesProvider dtp;
        try {
            is = context.getAssets().open(assetPath);
            dtp = new TzdbZoneRulesProvider(is);
        } catch (IOException ex) {
            // Wrapping the failure as unchecked lets it leave initializeProviders, which declares
            // no checked exceptions, and the IOException is kept as the cause.
            throw new IllegalStateException(assetPath + " missing from assets", ex);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {
                }
            }
        }
        // Runs after the stream is closed, by which point the provider's constructor has already
        // read the data.
        ZoneRulesProvider.registerProvider(dtp);
    }
}
