/*
 * Holds the six arguments the eVisa capture screen needs and converts them to and from a Bundle or
 * a SavedStateHandle under fixed string keys. The two writers put each property under its own
 * name, and the two companion readers read the same keys back to rebuild the object, so the key
 * strings must stay identical on both sides. Every argument is required and non-null: a missing
 * key or a null value makes the readers throw IllegalArgumentException. dateOfBirth is stored as
 * Parcelable or Serializable, depending on which interface LocalDateWrapper implements, and this
 * is checked at runtime.
 */
package com.torsarel.r2w.features.evisa.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torsarel.r2w.common.LocalDateWrapper
import java.io.Serializable

/**
 * As a data class, equality, hashCode and copy cover all six properties, so two instances with the
 * same values compare equal.
 */
data class EVisaCaptureFragmentArgs(
        val documentGroupId: String,
        val accessCode: String,
        val dateOfBirth: LocalDateWrapper,
        val organisationName: String,
        val checkId: String,
        val organisationId: String
) : NavArgs {
    /**
     * Builds a new Bundle on each call with one entry per property, and the keys must match the
     * literals that fromBundle reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("documentGroupId", this.documentGroupId)
        result.putString("accessCode", this.accessCode)
        // The check is made on the class, not on the instance, so every call takes the same
        // branch. Parcelable is tested first, so a type that implements both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
            result.putParcelable("dateOfBirth", this.dateOfBirth as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
            result.putSerializable("dateOfBirth", this.dateOfBirth as Serializable)
        } else {
            // Reached only if LocalDateWrapper implements neither interface. The two strings
            // already put are lost with the discarded Bundle.
            throw UnsupportedOperationException(LocalDateWrapper::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("organisationName", this.organisationName)
        result.putString("checkId", this.checkId)
        result.putString("organisationId", this.organisationId)
        return result
    }

    /**
     * Writes the same keys as toBundle, but into a SavedStateHandle, so fromSavedStateHandle can
     * read them back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("documentGroupId", this.documentGroupId)
        result.set("accessCode", this.accessCode)
        // Uses the same Parcelable-then-Serializable order as toBundle.
        if (Parcelable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
            result.set("dateOfBirth", this.dateOfBirth as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
            result.set("dateOfBirth", this.dateOfBirth as Serializable)
        } else {
            throw UnsupportedOperationException(LocalDateWrapper::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("organisationName", this.organisationName)
        result.set("checkId", this.checkId)
        result.set("organisationId", this.organisationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EVisaCaptureFragmentArgs {
            // Sets the loader before any read, so that unparcelling a custom value such as
            // dateOfBirth resolves classes through this class's loader.
            bundle.setClassLoader(EVisaCaptureFragmentArgs::class.java.classLoader)
            val __documentGroupId : String?
            if (bundle.containsKey("documentGroupId")) {
                __documentGroupId = bundle.getString("documentGroupId")
                if (__documentGroupId == null) {
                    throw IllegalArgumentException("Argument \"documentGroupId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentGroupId\" is missing and does not have an android:defaultValue")
            }
            val __accessCode : String?
            if (bundle.containsKey("accessCode")) {
                __accessCode = bundle.getString("accessCode")
                if (__accessCode == null) {
                    throw IllegalArgumentException("Argument \"accessCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accessCode\" is missing and does not have an android:defaultValue")
            }
            val __dateOfBirth : LocalDateWrapper?
            if (bundle.containsKey("dateOfBirth")) {
                // The same class-level check as in toBundle guards the read. The untyped get
                // returns whatever was stored, and the cast throws ClassCastException if a value
                // of another type sits under this key.
                if (Parcelable::class.java.isAssignableFrom(LocalDateWrapper::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
                    __dateOfBirth = bundle.get("dateOfBirth") as LocalDateWrapper?
                } else {
                    throw UnsupportedOperationException(LocalDateWrapper::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key explicitly stored with a null value passes containsKey but fails here.
                if (__dateOfBirth == null) {
                    throw IllegalArgumentException("Argument \"dateOfBirth\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dateOfBirth\" is missing and does not have an android:defaultValue")
            }
            val __organisationName : String?
            if (bundle.containsKey("organisationName")) {
                __organisationName = bundle.getString("organisationName")
                if (__organisationName == null) {
                    throw IllegalArgumentException("Argument \"organisationName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organisationName\" is missing and does not have an android:defaultValue")
            }
            val __checkId : String?
            if (bundle.containsKey("checkId")) {
                __checkId = bundle.getString("checkId")
                if (__checkId == null) {
                    throw IllegalArgumentException("Argument \"checkId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"checkId\" is missing and does not have an android:defaultValue")
            }
            val __organisationId : String?
            if (bundle.containsKey("organisationId")) {
                __organisationId = bundle.getString("organisationId")
                if (__organisationId == null) {
                    throw IllegalArgumentException("Argument \"organisationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organisationId\" is missing and does not have an android:defaultValue")
            }
            // The null checks above let each local be smart-cast to non-null for the constructor.
            return EVisaCaptureFragmentArgs(__documentGroupId, __accessCode, __dateOfBirth,
                    __organisationName, __checkId, __organisationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EVisaCaptureFragmentArgs {
            val __documentGroupId : String?
            if (savedStateHandle.contains("documentGroupId")) {
                // The generic get takes its type from the declared local, String?.
                __documentGroupId = savedStateHandle["documentGroupId"]
                if (__documentGroupId == null) {
                    throw IllegalArgumentException("Argument \"documentGroupId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentGroupId\" is missing and does not have an android:defaultValue")
            }
            val __accessCode : String?
            if (savedStateHandle.contains("accessCode")) {
                __accessCode = savedStateHandle["accessCode"]
                if (__accessCode == null) {
                    throw IllegalArgumentException("Argument \"accessCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accessCode\" is missing and does not have an android:defaultValue")
            }
            val __dateOfBirth : LocalDateWrapper?
            if (savedStateHandle.contains("dateOfBirth")) {
                if (Parcelable::class.java.isAssignableFrom(LocalDateWrapper::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocalDateWrapper::class.java)) {
                    // Unlike fromBundle, there is no explicit cast here: the type comes from the
                    // declared LocalDateWrapper? local.
                    __dateOfBirth = savedStateHandle["dateOfBirth"]
                } else {
                    throw UnsupportedOperationException(LocalDateWrapper::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__dateOfBirth == null) {
                    throw IllegalArgumentException("Argument \"dateOfBirth\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dateOfBirth\" is missing and does not have an android:defaultValue")
            }
            val __organisationName : String?
            if (savedStateHandle.contains("organisationName")) {
                __organisationName = savedStateHandle["organisationName"]
                if (__organisationName == null) {
                    throw IllegalArgumentException("Argument \"organisationName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organisationName\" is missing and does not have an android:defaultValue")
            }
            val __checkId : String?
            if (savedStateHandle.contains("checkId")) {
                __checkId = savedStateHandle["checkId"]
                if (__checkId == null) {
                    throw IllegalArgumentException("Argument \"checkId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"checkId\" is missing and does not have an android:defaultValue")
            }
            val __organisationId : String?
            if (savedStateHandle.contains("organisationId")) {
                __organisationId = savedStateHandle["organisationId"]
                if (__organisationId == null) {
                    throw IllegalArgumentException("Argument \"organisationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organisationId\" is missing and does not have an android:defaultValue")
            }
            // All six values are non-null here, because any failed check has already thrown.
            return EVisaCaptureFragmentArgs(__documentGroupId, __accessCode, __dateOfBirth,
                    __organisationName, __checkId, __organisationId)
        }
    }
}
