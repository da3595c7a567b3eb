package app.cache

import app.mappers.EntityMapper
import app.mapping3.Mapper

/**
 * The uploads module's file mapper (its unqualified Mapper): the file the server answers an upload
 * with (a FileDTO) becomes the app's FileEntity, the same mapping the briefcase's file mapper
 * makes.
 */
class LocalCache : Mapper by EntityMapper()
