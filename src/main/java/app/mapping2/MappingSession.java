/*
 * A session identified by a random UUID, with a flag plus sets, a list and a map. addMapping files
 * a Koin InstanceFactory under an index key built from its bean definition. Equality and hash code
 * depend only on the session id, so separately built sessions are not equal.
 */
package app.mapping2;

import org.koin.core.definition.BeanDefinitionKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.instance.InstanceFactory;

public final class MappingSession {
    public final ArrayList entries;
    public final HashSet excludedKeys;
    public final boolean enabled;
    public final HashSet pendingKeys;
    public final String sessionId;
    public final HashMap mappingsByKey;

    public MappingSession() {
        // Mask 1 marks the flag as left out, so this builds a session with enabled false.
        this(false, 1, null);
    }

    public MappingSession(boolean enabled) {
        this.enabled = enabled;
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "randomUUID().toString()");
        this.sessionId = string;
        this.pendingKeys = new HashSet<>();
        this.mappingsByKey = new HashMap<>();
        this.excludedKeys = new HashSet<>();
        this.entries = new ArrayList<>();
    }

    public MappingSession(boolean z, int i, DefaultConstructorMarker marker) {
        // When bit 0 of i is set, false replaces z; when it is clear, z is used as given. For
        // example, i = 1 with z = true still gives false.
        this((i & 1) != 0 ? false : z);
    }

    public final void addMapping(InstanceFactory mappingDescriptor) {
        // Koin's indexKey builds one string from the primary type, qualifier and scope qualifier.
        // Two factories with the same three parts get the same key, and the later put replaces the
        // earlier entry in mappingsByKey.
        String mapping = BeanDefinitionKt.indexKey(mappingDescriptor.getBeanDefinition().getPrimaryType(), mappingDescriptor.getBeanDefinition().getQualifier(), mappingDescriptor.getBeanDefinition().getScopeQualifier());
        Intrinsics.checkNotNullParameter(mapping, "mapping");
        this.mappingsByKey.put(mapping, mappingDescriptor);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The classes are compared through their Kotlin class objects, so null and objects of
        // other types are never equal, and the cast below cannot fail once this check has passed.
        if (other == null || !Reflection.getOrCreateKotlinClass(MappingSession.class).equals(Reflection.getOrCreateKotlinClass(other.getClass()))) {
            return false;
        }
        return Intrinsics.areEqual(this.sessionId, ((MappingSession) other).sessionId);
    }

    public int hashCode() {
        // Matches equals, which looks only at sessionId, so equal sessions always hash alike.
        return this.sessionId.hashCode();
    }
}
