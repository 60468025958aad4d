package search;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.y_2;

/**
 * Empty-state model for search. It adds no fields, so equality and hashing depend only on the
 * superclass.
 */
public final class SearchEmptyModel extends EmptyStateModel implements y_2, SearchEmptyModelBuilder {

  public SearchEmptyModel(int messageRes) {
    super(messageRes);
  }

  @Override
  public void f(Object object, int positionInModel) {
    // Reports, through N, a model changed while it was being bound, with its position.
    N("The model was changed during the bind call.", positionInModel);
  }

  @Override
  public void g(Object object, int positionInModel) {
    N("The model was changed between being added to the controller and being bound.", positionInModel);
  }

  @Override
  public SearchEmptyModelBuilder setQuery(CharSequence query) {
    // G stores the query and this model is returned so builder calls can chain.
    G(query);
    return this;
  }

  @Override
  public r_2 F(long id) {
    super.F(id);
    return this;
  }

  @Override
  public void M(Object object) {
  }

  @Override
  public void w(EpoxyController epoxyController) {
    // The model is added to the controller before x runs.
    epoxyController.addInternal(this);
    x(epoxyController);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchEmptyModel)) {
      return false;
    }
    // Two instances are equal exactly when the superclass state matches, since no fields are
    // declared here.
    if (!super.equals(o)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // These four steps multiply the superclass hash by 31^4 = 923521 (wrapping on int overflow);
    // each added 0 contributes nothing.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public String toString() {
    return android.support.v4.media.b_2.f("SearchEmptyModel_{}").append(super.toString()).toString();
  }
}
