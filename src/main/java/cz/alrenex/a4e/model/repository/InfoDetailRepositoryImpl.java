package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Info;
import cz.alrenex.a4e.model.InfoCategory;

import d7.s8_2;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Resolves one info item by id from the categories stream and emits it again each time the
 * categories change.
 */
public final class InfoDetailRepositoryImpl implements InfoDetailRepository {
    private final InfoCategoriesRepository infoCategoriesRepository;
    private final String infoItemId;

    public InfoDetailRepositoryImpl(final InfoCategoriesRepository infoCategoriesRepository, final String infoItemId) {
        this.infoCategoriesRepository = infoCategoriesRepository;
        this.infoItemId = infoItemId;
    }

    @Override
    public eg.n_2<Info> observe() {
        return infoCategoriesRepository.observeCollection().map(collection -> {
            final List<List<Info>> infos = new ArrayList<>(fh.h_2.j0(collection));
            for (InfoCategory category : collection) {
                infos.add(category.getInfos());
            }
            // Category order is kept, so if several categories hold the same id, the first match
            // wins.
            final List<Info> allInfos = fh.h_2.k0(infos);

            for (Info info : allInfos) {
                if (s8_2.b(info.getId(), infoItemId)) {
                    return info;
                }
            }
            // Unlike the news detail, a missing id throws here instead of being filtered out.
            throw new NoSuchElementException("Requested info detail doesn't exist");
        });
    }
}
