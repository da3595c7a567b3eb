/*
 * Coroutine body that picks a name not already used by a file in the given list. It starts from a
 * default string resource. While some file item carries exactly the current candidate, it formats
 * the default with a rising counter and rescans. Folders and other non-file items are ignored, and
 * the body never suspends, returning the chosen name directly.
 */
package app.explorer3;

import java.util.ArrayList;
import java.util.Iterator;

import app.branding.BrandedResources;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import listitems.FileItem;
import listitems.ListItem;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class UniqueNameLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList names;
    public final FileExplorerViewModel controller;

    public UniqueNameLambda(FileExplorerViewModel owner, Continuation continuation, ArrayList names) {
        super(2, continuation);
        this.controller = owner;
        this.names = names;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a fresh copy bound to the new continuation, sharing the same controller and name
        // list.
        return new UniqueNameLambda(controller, continuation, names);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UniqueNameLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int i;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any name is computed.
        ResultKt.throwOnFailure(value);
        Iterable iterable = names;
        // A null list counts as empty, so the default name comes back unchanged.
        Iterable items = iterable == null ? new ArrayList() : iterable;
        String stringResource = controller.getResourceProvider().getStringResource(2132083299);
        ArrayList matches = new ArrayList();
        Iterator it = items.iterator();
        // collect file items whose name equals the default name, ignoring case
        while (true) {
            i = 0;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            ListItem listItem = (ListItem) next;
            if (listItem instanceof FileItem) {
                i = StringsKt.equals(((FileItem) listItem).file.getName(), stringResource, true) ? 1 : 0;
            }
            if (i != 0) {
                matches.add(next);
            }
        }
        // Each exact, case-sensitive match raises suffix, rebuilds the name from the default
        // string, not from the previous result, and restarts the scan over all listed items. For
        // example, one file named exactly as the default gives the format applied to the default and 1.
        int suffix = 0;
        Iterator matchIterator = items.iterator();
        while (matchIterator.hasNext()) {
            ListItem match = (ListItem) matchIterator.next();
            if ((match instanceof FileItem) && ((FileItem) match).file.getName().contentEquals(stringResource)) {
                BrandedResources resources = controller.getResourceProvider();
                suffix++;
                stringResource = resources.getFormattedStringResource(2132082882, resources.getStringResource(2132083299), Integer.valueOf(suffix));
                // Take two files, one named the default and one named the format applied to 1. The
                // first pass moves the candidate to 1, the rescan hits that file and moves it to
                // 2, and a clean pass returns the format applied to 2. The loop only ends after a
                // full pass finds no equal name.
                matchIterator = items.iterator();
            }
        }
        return stringResource;
    }
}
