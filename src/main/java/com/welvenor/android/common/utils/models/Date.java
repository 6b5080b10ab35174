/*
 * Holds one date as its text and moves it between components either through a Parcel, as that
 * single string, or by Java serialization; equality, hashing and toString all use the same text.
 */
package com.welvenor.android.common.utils.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A date kept as the server's text (for example "2021-03-04"); parsing is left to the mappers.
 * Two dates are equal when their texts are.
 */
public class Date implements Parcelable, Serializable {
    private final String string;

    public Date(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Date && string.equals(((Date) other).string);
    }

    @Override
    public int hashCode() {
        // Equal texts give equal hashes, which matches equals.
        return string.hashCode();
    }

    @Override
    public String toString() {
        return string;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the text is written, and createFromParcel reads it back with one readString, so
        // both sides must keep the same fields in the same order.
        parcel.writeString(string);
    }

    public static final Creator<Date> CREATOR = new Creator<Date>() {
        @Override
        public Date createFromParcel(Parcel parcel) {
            return new Date(parcel.readString());
        }

        @Override
        public Date[] newArray(int size) {
            return new Date[size];
        }
    };
}
