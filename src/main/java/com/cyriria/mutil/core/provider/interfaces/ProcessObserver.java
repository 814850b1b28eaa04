/*
 * Defines process start and death callbacks that are carried over Binder, with a no-op
 * implementation, a Stub for the receiving side and a private Proxy for callers. The Proxy packs
 * two strings per call under a numbered transaction. The Stub checks the interface token, unpacks
 * the strings in the same order and calls the subclass. A transaction the remote side does not
 * handle is forwarded to the default registered once through setDefaultImpl, if there is one.
 */
package com.cyriria.mutil.core.provider.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ProcessObserver extends IInterface {
    void onProcessStarted(String pname, String packageName) throws RemoteException;

    void onProcessDied(String pid, String uid) throws RemoteException;

    /**
     * Does nothing on either callback and returns a null binder, for code that needs a
     * ProcessObserver without one in another process.
     */
    class EmptyProcessObserver implements ProcessObserver {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onProcessStarted(String pname, String packageName) throws RemoteException {
            
        }

        @Override
        public void onProcessDied(String pid, String uid) throws RemoteException {
            
        }
    }
    public abstract class ProcessObserverStub extends Binder implements ProcessObserver {

        /**
         * The Proxy writes this token first and enforceInterface on the Stub side checks it, so
         * both sides must carry the identical string.
         */
        private static final String DESCRIPTOR = "com.cyriria.mutil.core.provider.interfaces.IProcessObserver";

        static final int TRANSACTION_onProcessStarted = 1;

        static final int TRANSACTION_onProcessDied = 2;


        public ProcessObserverStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null stays null, a same-process Stub is returned as is, and any other binder is wrapped
         * in a new Proxy whose calls go through transact.
         */
        public static ProcessObserver asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return iin != null && iin instanceof ProcessObserver ? (ProcessObserver) iin : new ProcessObserverProxy(obj);
            }
        }


        public static ProcessObserver getDefaultImpl() {
            return ProcessObserverProxy.sDefaultImpl;
        }

        /**
         * A second registration throws once a default exists; passing null returns false and
         * leaves the fallback unset.
         */
        public static boolean setDefaultImpl(ProcessObserver impl) {
            if (ProcessObserverProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                ProcessObserverProxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each known code reads two strings in the order the Proxy wrote them and acknowledges
         * with writeNoException; other codes go to Binder's default handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onProcessStarted:
                    data.enforceInterface(DESCRIPTOR);
                    this.onProcessStarted(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onProcessDied:
                    data.enforceInterface(DESCRIPTOR);
                    this.onProcessDied(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class ProcessObserverProxy implements ProcessObserver {
            private IBinder mRemote;
            /**
             * Static and shared by all Proxies; it is consulted only when transact reports an
             * unhandled code.
             */
            public static ProcessObserver sDefaultImpl;

            ProcessObserverProxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return ProcessObserverStub.DESCRIPTOR;
            }

            public void onProcessStarted(String pname, String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(ProcessObserverStub.DESCRIPTOR);
                    // pname is written before packageName, and onTransact reads the first string
                    // as pname, so the argument order must stay aligned on both sides.
                    data.writeString(pname);
                    data.writeString(packageName);
                    boolean status = this.mRemote.transact(TRANSACTION_onProcessStarted, data, reply, 0);
                    // A handled transaction, or no registered default, leads to readException,
                    // which rethrows any remote exception; otherwise the call is replayed on the
                    // local default.
                    if (status||ProcessObserverStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    ProcessObserverStub.getDefaultImpl().onProcessStarted(pname, packageName);
                } finally {
                    // Recycling in finally returns both pooled Parcels to the pool even when the
                    // remote call throws.
                    reply.recycle();
                    data.recycle();
                }

            }

            public void onProcessDied(String pid, String uid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(ProcessObserverStub.DESCRIPTOR);
                    // pid is written ahead of uid, the same order in which onTransact reads the
                    // two strings back.
                    data.writeString(pid);
                    data.writeString(uid);
                    boolean status = this.mRemote.transact(TRANSACTION_onProcessDied, data, reply, 0);
                    if (status||ProcessObserverStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    ProcessObserverStub.getDefaultImpl().onProcessDied(pid, uid);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }
}
