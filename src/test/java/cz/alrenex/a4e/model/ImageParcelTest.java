/*
 * Checks that an Image written to a Parcel and read back through its CREATOR equals the original,
 * with a null third argument included in the round trip.
 */
package cz.alrenex.a4e.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageParcelTest {

    @Test
    public void imageSurvivesAParcel() {
        Image image = new Image("https://img.example/a.jpg", "https://img.example/a-l.jpg", null, "a");
        Parcel parcel = Parcel.obtain();
        image.writeToParcel(parcel, 0);
        // Writing leaves the read position at the end of the data, so it is rewound before
        // createFromParcel reads.
        parcel.setDataPosition(0);
        assertEquals(image, Image.CREATOR.createFromParcel(parcel));
    }
}
