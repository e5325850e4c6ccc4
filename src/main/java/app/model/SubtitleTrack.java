/*
 * Describes one subtitle track read from JSON by Gson, with a local enabled flag, and carries it
 * between Android components as a Parcel. The constructor and writeToParcel must use the same
 * field order: id-present byte, id, type, url, language, then the enabled byte.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SubtitleTrack implements Parcelable {

    @com.google.gson.annotations.SerializedName("id")
    public Integer id;
    @com.google.gson.annotations.SerializedName("language")
    public String language;
    @com.google.gson.annotations.SerializedName("type")
    public String type;
    @com.google.gson.annotations.SerializedName("url")
    public String url;
    public Boolean enabled = false;


    public SubtitleTrack(Parcel in) {
        // A leading 0 byte marks a missing id, so a null Integer survives the round trip instead
        // of being read as an int.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        type = in.readString();
        url = in.readString();
        language = in.readString();
        byte tmpEnabled = in.readByte();
        // Enabled uses a three-state byte. 0 is null, 1 is true and any other value is false;
        // writeToParcel writes 2 for false.
        enabled = tmpEnabled == 0 ? null : tmpEnabled == 1;
    }

    public static final Creator<SubtitleTrack> CREATOR = new Creator<SubtitleTrack>() {
        @Override
        public SubtitleTrack createFromParcel(Parcel in) {
            return new SubtitleTrack(in);
        }

        @Override
        public SubtitleTrack[] newArray(int size) {
            return new SubtitleTrack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(type);
        dest.writeString(url);
        dest.writeString(language);
        dest.writeByte((byte) (enabled == null ? 0 : enabled ? 1 : 2));
    }
}
