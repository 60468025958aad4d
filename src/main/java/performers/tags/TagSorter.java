package performers.tags;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Turns all tags and the selected ones, as combined into a pair, into chips sorted by tag text;
 * a chip is selected when its tag is in the selection.
 */
public final class TagSorter extends Lambda implements Function1 {
    public static final TagSorter instance = new TagSorter();

    public TagSorter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Set<String> allTags = (Set<String>) pair.getFirst();
        Set<String> selected = (Set<String>) pair.getSecond();
        SortedSet<PerformerTag> tags = new TreeSet<>(Comparator.comparing((PerformerTag tag) -> tag.tag));
        for (String tag : allTags) {
            tags.add(new PerformerTag(tag, selected.contains(tag)));
        }
        return tags;
    }
}
