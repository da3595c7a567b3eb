package app.usecase

/** The explorer's use case under the names the slideshow and item-list view models use. */
typealias BriefcaseUsecase = app.briefcase.delete.FileExplorerUsecase

typealias BriefcaseUsecaseImpl = app.briefcase.delete.FileExplorerRepositoryImpl
