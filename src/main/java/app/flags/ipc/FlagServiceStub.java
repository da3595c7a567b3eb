/*
 * Receives Binder transactions for a feature-flag service and forwards them to this object's
 * FlagProvider methods, which means the object must be a FlagProxy. onTransact checks the
 * interface token for codes up to 16777215, reads each call's arguments from data in a fixed
 * order, calls init or one of four typed flag getters, and writes a no-exception header followed
 * by any result into reply. Codes above that limit are offered to Binder's own handling first.
 */
package app.flags.ipc;

import app.flags.FlagProvider;
import app.flags.FlagProxy;

import app.binder.ServiceBinder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class FlagServiceStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 go to Binder.onTransact first; if it does not handle them they
        // still reach the switch, where they fall to default and return false.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) return true;
        } else {
            // enforceInterface compares the token the caller wrote with this binder's descriptor
            // and throws SecurityException when they differ, before any argument is read.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        // The cast throws ClassCastException if a subclass is not a FlagProxy.
        FlagProvider delegate = (FlagProxy) this;
        switch (code) {
            case 1: { // init
                IBinder binder = data.readStrongBinder();
                // The received binder is wrapped through ServiceBinder.asInterface before init is
                // given it.
                delegate.init(ServiceBinder.asInterface(binder));
                reply.writeNoException();
                return true;
            }
            case 2: { // getBooleanFlagValue
                String key = data.readString();
                int codecMarker = ParcelCodec.marker;
                // A boolean arrives as an int, any non-zero value meaning true; the result goes
                // back as 1 or 0.
                boolean defaultValue = data.readInt() != 0;
                // Each getter reads key, then default, then type, so the caller must write them in
                // that same order.
                int type = data.readInt();
                boolean result = delegate.getBooleanFlagValue(key, defaultValue, type);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 3: { // getIntFlagValue
                String key = data.readString();
                int defaultValue = data.readInt();
                int type = data.readInt();
                // The int, long and string getters echo the same key, default and type layout,
                // with the default typed to match the flag.
                int result = delegate.getIntFlagValue(key, defaultValue, type);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 4: { // getLongFlagValue
                String key = data.readString();
                long defaultValue = data.readLong();
                int type = data.readInt();
                long result = delegate.getLongFlagValue(key, defaultValue, type);
                reply.writeNoException();
                reply.writeLong(result);
                return true;
            }
            case 5: { // getStringFlagValue
                String key = data.readString();
                String defaultValue = data.readString();
                int type = data.readInt();
                String result = delegate.getStringFlagValue(key, defaultValue, type);
                reply.writeNoException();
                // writeString also accepts a null result, so a null string flag can be returned.
                reply.writeString(result);
                return true;
            }
            // Unknown codes return false, so the caller sees the transaction as unhandled.
            default:
                return false;
        }
    }
}
