package cz.alrenex.a4e.model

/**
 * An object stored as a Firestore document. The id is the document id, which is not one of the
 * document's fields, so repositories set it after decoding.
 */
interface FirestoreEntity {
    var id: String
}
