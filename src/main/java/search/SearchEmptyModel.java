package search;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Empty-state model for search. It adds no fields, so equality and hashing depend only on the
 * superclass.
 */
public final class SearchEmptyModel extends EmptyStateModel implements GeneratedModel, SearchEmptyModelBuilder {

  public SearchEmptyModel(int messageRes) {
    super(messageRes);
  }

  @Override
  public void handlePostBind(Object object, int positionInModel) {
    // Reports, through validateStateHasNotChangedSinceAdded, a model changed while it was being
    // bound, with its position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", positionInModel);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int positionInModel) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", positionInModel);
  }

  @Override
  public SearchEmptyModelBuilder query(CharSequence query) {
    // id(query) stores the query and this model is returned so builder calls can chain.
    id(query);
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(Object object) {
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    // The model is added to the controller before addWithDebugValidation runs.
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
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
    return new StringBuilder("SearchEmptyModel_{}").append(super.toString()).toString();
  }
}
