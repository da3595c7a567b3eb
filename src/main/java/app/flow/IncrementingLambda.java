/*
 * Two-argument function that returns its first argument plus one and ignores the element. This
 * fits a fold that counts a coroutine context's elements; for example, invoke(2, element) gives 3.
 */
package app.flow;

import coroutines.core.Element;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class IncrementingLambda extends Lambda implements Function2 {
    public static final IncrementingLambda INSTANCE = new IncrementingLambda(2);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Element element = (Element) obj2;
        return Integer.valueOf(intValue + 1);
    }

    public IncrementingLambda(int i) {
        super(i);
    }
}
