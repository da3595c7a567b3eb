package app.browser;

import f9.c_2;

public final class MusicCoroutine extends c_2 {
    public MusicUiController controller;
    public final MusicUiController owner;
    public int result;
    public Object label;

    public MusicCoroutine(MusicUiController musicUiController, c_2 continuation) {
        super(continuation);
        this.owner = musicUiController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        // Here result holds the state number, not label; the sign bit flags a resumption and label
        // keeps the resumed value.
        this.result |= Integer.MIN_VALUE;
        return MusicUiController.loadItems(this.owner, null, this);
    }
}
