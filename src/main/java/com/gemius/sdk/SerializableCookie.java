/*
 * Makes an HttpCookie storable with Java serialization by writing its fields one by one, since
 * both cookie fields are transient. A wrapper built in code holds its cookie in mCookie. One
 * restored by readObject holds the rebuilt cookie in mClientCookie and leaves the final mCookie
 * null, and getCookie returns whichever applies.
 */
package com.gemius.sdk;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.HttpCookie;
import java.util.Date;

@Deprecated
public class SerializableCookie implements Serializable {

    private static final long serialVersionUID = 6374381828722046732L;
    protected final transient HttpCookie mCookie;
    protected transient HttpCookie mClientCookie;

    public SerializableCookie(HttpCookie cookie) {
        mCookie = cookie;
    }

    /**
     * Prefers the restored cookie, so a deserialized wrapper returns the rebuilt cookie rather
     * than the null mCookie.
     */
    public HttpCookie getCookie() {
        HttpCookie bestCookie = mCookie;

        if (mClientCookie != null) {
            bestCookie = mClientCookie;
        }

        return bestCookie;
    }

    /**
     * Field order here must match readObject exactly, since the stream carries no field names; max
     * age is written as a long.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        final HttpCookie mCookie = getCookie();
        out.writeObject(mCookie.getName());
        out.writeObject(mCookie.getValue());
        out.writeObject(mCookie.getComment());
        out.writeObject(mCookie.getDomain());
        out.writeLong(mCookie.getMaxAge());
        out.writeObject(mCookie.getPath());
        out.writeInt(mCookie.getVersion());
        out.writeBoolean(mCookie.getSecure());
        out.writeObject(mCookie.getCommentURL());
        out.writeBoolean(mCookie.getDiscard());
        out.writeObject(mCookie.getPortlist());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        final String name = (String) in.readObject();
        final String value = (String) in.readObject();
        mClientCookie = new HttpCookie(name, value);
        mClientCookie.setComment((String) in.readObject());
        mClientCookie.setDomain((String) in.readObject());
        // If the long cannot be read, the next object is read as a Date and its milliseconds are
        // converted to seconds; for example, 90000 ms gives a max age of 90.
        try {
            mClientCookie.setMaxAge(in.readLong());
        } catch (IOException e) {
            // fall back to an expiry stored as a Date
            Date d = (Date) in.readObject();
            mClientCookie.setMaxAge(d.getTime() / 1000);
        }
        mClientCookie.setPath((String) in.readObject());
        mClientCookie.setVersion(in.readInt());
        mClientCookie.setSecure(in.readBoolean());
        // Fields read before a failure keep their values, and any left unread keep the defaults of
        // a new HttpCookie.
        try {
            mClientCookie.setCommentURL((String) in.readObject());
            mClientCookie.setDiscard(in.readBoolean());
            mClientCookie.setPortlist((String) in.readObject());
        } catch (IOException e) {
            // these fields may be missing from the stream; defaults are kept
        }
    }
}
