package app.cards;

import cz.alrenex.a4e.model.CustomField;

/**
 * Chained setters of CustomFieldModel; each returns the builder so calls can be strung together.
 */
public interface CustomFieldModelBuilder {
    CustomFieldModelBuilder setCustomField(CustomField customField);
}
