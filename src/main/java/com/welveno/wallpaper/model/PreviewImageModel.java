/*
 * Carries one preview page between screens as a Parcelable whose fields are final and set once,
 * either by the public constructor or by reading a Parcel.
 */
package com.welveno.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of the picture preview: the item id, its kind (type) and its picture url. Travels in the
 * "list" extra of the preview screen.
 */
public class PreviewImageModel implements Parcelable {
    private final int id;
    private final int type;
    private final String url;

    public PreviewImageModel(int id, int type, String url) {
        this.id = id;
        this.type = type;
        this.url = url;
    }

    /**
     * Reads id, type and url in the same order that writeToParcel writes them; changing the order
     * on only one side mixes up the values.
     */
    protected PreviewImageModel(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        url = in.readString();
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object, or an array of them, from
     * a Parcel.
     */
    public static final Creator<PreviewImageModel> CREATOR = new Creator<PreviewImageModel>() {
        @Override
        public PreviewImageModel createFromParcel(Parcel in) {
            return new PreviewImageModel(in);
        }

        @Override
        public PreviewImageModel[] newArray(int size) {
            return new PreviewImageModel[size];
        }
    };
}
