/*
 * Describes a share: its id, public or private type, child share mode, name, owner id, permission
 * and public link. All fields are final and there are no setters. Equality and hashing both cover
 * all seven fields, so two shares match only when every value matches.
 */
package com.calrizo.objects.share;

import com.google.common.base.MoreObjects;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;


public class Share {
    private final int shareId;
    private final ShareType type;
    private final ChildShareType childShareType;
    private final String name;
    private final int ownerId;
    private final Permission permission;
    private final String publicLink;

    /**
     * Private and not called inside this class, so instances can only be created by reflection.
     */
    private Share(final int shareId,
                  final ShareType type,
                  final ChildShareType childShareType,
                  final String name,
                  final int ownerId,
                  final Permission permission,
                  final String publicLink) {
        this.shareId = shareId;
        this.type = type;
        this.childShareType = childShareType;
        this.name = name;
        this.ownerId = ownerId;
        this.permission = permission;
        this.publicLink = publicLink;
    }

    public ChildShareType getChildShareType() {
        return childShareType;
    }

    public String getName() {
        return name;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public Permission getPermission() {
        return permission;
    }

    public String getPublicLink() {
        return publicLink;
    }

    public int getShareId() {
        return shareId;
    }

    public ShareType getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Share)) {
            return false;
        }
        final Share share = (Share) o;
        // Intrinsics.areEqual is null-safe: two nulls count as equal, otherwise the first value's
        // equals decides. Boxed ints compare by value.
        return Intrinsics.areEqual(Integer.valueOf(shareId), Integer.valueOf(share.shareId))
                && Intrinsics.areEqual(type, share.type)
                && Intrinsics.areEqual(childShareType, share.childShareType)
                && Intrinsics.areEqual(name, share.name)
                && Intrinsics.areEqual(Integer.valueOf(ownerId), Integer.valueOf(share.ownerId))
                && Intrinsics.areEqual(permission, share.permission)
                && Intrinsics.areEqual(publicLink, share.publicLink);

    }

    @Override
    public int hashCode() {
        // Hashes the same seven values as equals; ints are boxed and null fields hash as 0, so
        // equal shares always get equal hashes.
        return Arrays.hashCode(new Object[]{
                shareId,
                type,
                childShareType,
                name,
                ownerId,
                permission,
                publicLink});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        // Ints are converted to strings explicitly, while enums and possibly null strings go in as
        // they are.
        stringHelper.add("shareId", String.valueOf(shareId));
        stringHelper.add("type", type);
        stringHelper.add("childShareType", childShareType);
        stringHelper.add("name", name);
        stringHelper.add("ownerId", String.valueOf(ownerId));
        stringHelper.add("permission", permission);
        stringHelper.add("publicLink", publicLink);

        return stringHelper.toString();
    }
}
