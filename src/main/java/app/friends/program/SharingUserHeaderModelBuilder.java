package app.friends.program;


/**
 * Builder view of SharingUserHeaderModel: each setter returns the builder so calls can be chained.
 */
public interface SharingUserHeaderModelBuilder {
    SharingUserHeaderModelBuilder setImageUrl(String imageUrl);

    SharingUserHeaderModelBuilder setName(String name);

    SharingUserHeaderModelBuilder withProgramHeader();
}
