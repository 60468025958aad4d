/*
 * Declares what a searchable item supplies: text, icon, detail fragment and query score.
 */
package cz.alrenex.a4e.model;

import androidx.fragment.app.Fragment;

public interface Searchable extends FirestoreEntity {

    String getText();

    int getIconRes();

    Fragment getDetailFragment();

    double calculateSearchScore(String needle);
}
