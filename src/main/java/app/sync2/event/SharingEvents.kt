package app.sync2.event

/* The sharing list's states under the names app.sync2's routines give them (app.sharing.state). */

typealias ClearList = app.sharing.state.SharingIdle
typealias ShowList = app.sharing.state.SharingEmpty
typealias RestoreScrollState = app.sharing.state.ScrollTo
typealias ShowItems = app.sharing.state.SharingLoaded
typealias RefreshCompleted = app.sharing.state.RefreshComplete
