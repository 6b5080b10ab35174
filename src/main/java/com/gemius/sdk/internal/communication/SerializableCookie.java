/*
 * Serializes an HttpCookie field by field, because HttpCookie itself is not written. Both cookie
 * fields are transient, and writeObject and readObject must use the same order. After
 * deserialization the cookie rebuilt in readObject is what getCookie returns. Older formats are
 * also accepted: a Date in place of the max age, and streams that end after the secure flag.
 */
package com.gemius.sdk.internal.communication;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.HttpCookie;
import java.util.Date;

/**
 * Wraps the HttpCookie remaining serializable.
 */
@Deprecated
public class SerializableCookie implements Serializable {
    private static final long serialVersionUID = 6374381828722046732L;

    /**
     * Stays null on a deserialized instance, because transient final fields are not restored.
     * getCookie then returns mClientCookie.
     */
    protected final transient HttpCookie mCookie;
    protected transient HttpCookie mClientCookie;

    public SerializableCookie(HttpCookie cookie) {
        this.mCookie = cookie;
    }

    public HttpCookie getCookie() {
        HttpCookie bestCookie = mCookie;
        if (mClientCookie != null) {
            bestCookie = mClientCookie;
        }
        return bestCookie;
    }

    /**
     * Field order here is the stream format: name, value, comment, domain, max age (long), path,
     * version (int), secure, comment URL, discard, port list.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        HttpCookie mCookie = getCookie();
        out.writeObject(mCookie.getName());//this should be present for sure
        out.writeObject(mCookie.getValue());//this should be present for sure
        out.writeObject(mCookie.getComment());//this can be null
        out.writeObject(mCookie.getDomain());//this can be null
        out.writeLong(mCookie.getMaxAge());
        out.writeObject(mCookie.getPath());//null is valid
        out.writeInt(mCookie.getVersion());
        out.writeBoolean(mCookie.getSecure());
        out.writeObject(mCookie.getCommentURL());
        out.writeBoolean(mCookie.getDiscard());
        out.writeObject(mCookie.getPortlist());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name  = (String) in.readObject();
        String value = (String) in.readObject();
        mClientCookie = new HttpCookie(name, value);
        mClientCookie.setComment((String) in.readObject());
        mClientCookie.setDomain((String) in.readObject());
        try {
            // If reading a long fails, the value is read as a Date object instead, and its
            // millisecond time is divided by 1000. For example, 5000 ms becomes a max age of 5.
            mClientCookie.setMaxAge(in.readLong());
        } catch (IOException e) {
            //older format stored the max age as a Date
            Date date = (Date) in.readObject();
            long max_age = date.getTime()/1000;
            mClientCookie.setMaxAge(max_age);
        }
        mClientCookie.setPath((String) in.readObject());
        mClientCookie.setVersion(in.readInt());
        mClientCookie.setSecure(in.readBoolean());

        //older formats might not contain these values
        try
        {
            mClientCookie.setCommentURL((String) in.readObject());
            mClientCookie.setDiscard(in.readBoolean());
            mClientCookie.setPortlist((String) in.readObject());
        }
        catch (IOException e)
        {
        }
    }
}
