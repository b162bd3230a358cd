/*
 * Holds the email, password and full name entered for registration, and implements Parcelable so
 * that the three strings can be passed through a Parcel.
 */
package com.talraVel.models

import android.os.Parcel
import android.os.Parcelable

data class RegistrationData constructor (
    val email: String,
    val password: String,
    val fullName:String):Parcelable{
    /**
     * Reads the strings in the same order that writeToParcel writes them. Changing either order
     * swaps the fields, and a null string throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(fullName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegistrationData> {
        override fun createFromParcel(parcel: Parcel): RegistrationData {
            return RegistrationData(parcel)
        }

        override fun newArray(size: Int): Array<RegistrationData?> {
            return arrayOfNulls(size)
        }
    }
}
