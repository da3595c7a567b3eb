package app.di

import files.upload.FileUploadApi
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * What the uploads go through: the upload service's API.
 */
val uploaderDependencyModule = module {
    single { get<Retrofit>().create(FileUploadApi::class.java) }
}
