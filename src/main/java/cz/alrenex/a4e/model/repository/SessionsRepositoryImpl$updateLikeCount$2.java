package cz.alrenex.a4e.model.repository;

import android.support.v4.media.b_2;

import com.google.firebase.firestore.a_2;

import cz.alrenex.a4e.model.Language;

import d7.s8_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import qa.n0_2;
import qa.o0_2;
import qa.r_2;

import ua.d_2;

import w2.s_2;

import xa.g_2;

// Updates the "likes" field of the session document in the sessions collection of every language.
final class SessionsRepositoryImpl$updateLikeCount$2 extends sh.k_2 implements rh.l_2 {
    public final boolean $increment;
    public final SessionsRepositoryImpl this$0;
    public final String $sessionId;

    @Override
    public Object invoke(Object languages) {
        invoke((List) languages);
        return eh.o_2.a;
    }

    public final void invoke(List<Language> languages) {
        s8_2.g(languages, "languages");
        // All ids are collected first; then each language gets its own update of the same session.
        ArrayList languageIds = new ArrayList<>(fh.h_2.j0(languages));
        Iterator<Language> languageIterator = languages.iterator();
        while (languageIterator.hasNext()) {
            languageIds.add(languageIterator.next().getId());
        }
        boolean increment = $increment;
        SessionsRepositoryImpl repository = this$0;
        String sessionId = $sessionId;
        for (String languageId : (ArrayList<String>) languageIds) {
            na.j_2.d_2 likesChange = increment ? new na.j_2.d_2(Long.valueOf(1L)) : new na.j_2.d_2(Long.valueOf(-1L));
            // Path is languages/{languageId}/sessions/{sessionId}; the session id is the same in
            // every language.
            a_2 sessionDocument = repository.firestore.a("languages").i(languageId).c("sessions").i(sessionId);
            Object[] moreFieldsAndValues = new Object[0];
            na.x_2 dataReader = sessionDocument.b.g;
            s_2 executor = xa.o_2.a;
            // The list alternates field name and value; here it holds only "likes" and its change,
            // so two entries.
            ArrayList fieldsAndValues = new ArrayList<>();
            fieldsAndValues.add("likes");
            fieldsAndValues.add(likesChange);
            Collections.addAll(fieldsAndValues, moreFieldsAndValues);
            // Every even position must be a String or na.i_2, or the update is rejected before any
            // write.
            for (int i = 0; i < fieldsAndValues.size(); i += 2) {
                Object fieldName = fieldsAndValues.get(i);
                if (!(fieldName instanceof String) && !(fieldName instanceof na.i_2)) {
                    throw new IllegalArgumentException(b_2.f("Excepted field name at argument position ")
                            .append(++i + 1).append(" but got ").append(fieldName)
                            .append(" in call to update.  The arguments to update should alternate between field names and values")
                            .toString());
                }
            }
            Objects.requireNonNull(dataReader);
            // An even count is required because the loop below reads a name and a value per step;
            // an odd count would leave a name without a value.
            a0.e_2.B(fieldsAndValues.size() % 2 == 0, "Expected fieldAndValues to contain an even number of elements");
            j6.w_2 accumulator = new j6.w_2(o0_2.Update);
            n0_2 rootContext = accumulator.f();
            ta.p updateData = new ta.p();
            Iterator fieldsIterator = fieldsAndValues.iterator();
            while (fieldsIterator.hasNext()) {
                Object field = fieldsIterator.next();
                Object value = fieldsIterator.next();
                boolean isString = field instanceof String;
                a0.e_2.B(isString || field instanceof na.i_2, "Expected argument to be String or FieldPath.");
                ta.n_2 fieldPath;
                if (isString) {
                    fieldPath = na.i_2.a((String) field).a;
                } else {
                    fieldPath = ((na.i_2) field).a;
                }
                // A value of type na.j_2.c_2 adds only its path to the mask and writes no data.
                if (value instanceof na.j_2.c_2) {
                    rootContext.a(fieldPath);
                    continue;
                }
                ta.e_2 parentPath = rootContext.b;
                ta.n_2 childPath;
                if (parentPath == null) {
                    childPath = null;
                } else {
                    childPath = (ta.n_2) parentPath.f(fieldPath);
                }
                n0_2 childContext = new n0_2(rootContext.a, childPath, false);
                if (childPath != null) {
                    for (int i = 0; i < childContext.b.p(); i++) {
                        childContext.f(childContext.b.l(i));
                    }
                }
                // When parsing gives null, the field is neither added to the mask nor written.
                mb.y_2 parsedValue = dataReader.b(value, childContext);
                if (parsedValue != null) {
                    rootContext.a(fieldPath);
                    updateData.i(fieldPath, parsedValue);
                }
            }
            // The mask holds only the paths added above, here "likes".
            Set maskPaths = (Set) accumulator.v;
            d_2 fieldMask = new d_2(maskPaths);
            List fieldTransforms = Collections.unmodifiableList((ArrayList) accumulator.x);
            r_2 client = sessionDocument.b.i;
            ta.j_2 documentKey = sessionDocument.a;
            ua.m_2 precondition = ua.m_2.a(true);
            // One single-mutation write per language; the loop does not wait for a write to finish
            // before starting the next.
            client.c(Collections.singletonList(new ua.l_2(documentKey, updateData, fieldMask, precondition, fieldTransforms))).h(g_2.b, xa.o_2.a);
        }
    }

    public SessionsRepositoryImpl$updateLikeCount$2(boolean increment, SessionsRepositoryImpl repository, String sessionId) {
        super(1);
        $increment = increment;
        this$0 = repository;
        $sessionId = sessionId;
    }
}
