/*
 * Each field begins with an int header: its low 16 bits name the field and its high 16 bits give
 * the payload size, where 0xFFFF means the size follows as its own int. A creator calls
 * readHeaderEnd, then loops, reading a header and dispatching on the field number to a typed
 * reader or skipField, and ends with ensureAtEnd, as BooleanParcelableCreator does. Every read
 * goes through readSize.
 */
package reader;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reads the headered fields that writer.ParcelWriter writes. Each sized read leaves the cursor at
 * the payload's end; a size of 0 reads as null. Bad input throws BadParcelableException.
 */
public final class ParcelReader {
   private ParcelReader() {
   }

   public static int readSize(Parcel parcel, int header) {
      // Example: header 0x00080003 is field 3 with an 8-byte payload. If the top 16 bits are
      // 0xFFFF, the size is read from the next int instead.
      int size = header >>> 16;
      if (size == 0xFFFF) {
         size = parcel.readInt();
      }
      // This check runs after any extended size int has been read, so dataAvail counts only the
      // bytes that follow; a negative extended size is rejected too.
      if (size < 0 || size > parcel.dataAvail()) {
         throw new BadParcelableException("Size " + size + " of field " + (header & 0xFFFF) + " runs past the parcel's end at " + parcel.dataPosition());
      }
      return size;
   }

   // Reads an object's header and returns the position where its fields end.
   public static int readHeaderEnd(Parcel parcel) {
      int header = parcel.readInt();
      // The cast keeps only the low 16 bits, so only the field part must equal 20293; the high
      // bits still carry the size.
      if ((char) header != 20293) {
         throw new BadParcelableException("Expected an object header, got field " + (header & 0xFFFF));
      }
      int size = readSize(parcel, header);
      // Example: a header at position 0 with size bits 0xFFFF and an extended size of 12 leaves
      // the cursor at 8, so the end returned is 20.
      return parcel.dataPosition() + size;
   }

   public static void skipField(Parcel parcel, int header) {
      int size = readSize(parcel, header);
      // Only the size is read; the payload itself is jumped over without being looked at.
      parcel.setDataPosition(parcel.dataPosition() + size);
   }

   public static void checkSize(Parcel parcel, int size, int expected) {
      if (size != expected) {
         throw new BadParcelableException("Expected size " + expected + ", got " + size + " at " + parcel.dataPosition());
      }
   }

   public static void checkHeaderSize(Parcel parcel, int header, int expected) {
      checkSize(parcel, readSize(parcel, header), expected);
   }

   public static void ensureAtEnd(Parcel parcel, int end) {
      if (parcel.dataPosition() != end) {
         throw new BadParcelableException("Object should end at " + end + ", cursor is at " + parcel.dataPosition());
      }
   }

   public static int readInt(Parcel parcel, int header) {
      checkHeaderSize(parcel, header, 4);
      return parcel.readInt();
   }

   public static long readLong(Parcel parcel, int header) {
      checkHeaderSize(parcel, header, 8);
      return parcel.readLong();
   }

   public static boolean readBoolean(Parcel parcel, int header) {
      // Any non-zero int reads as true, not just 1.
      return readInt(parcel, header) != 0;
   }

   private static <T> T readSized(Parcel parcel, int header, Function<Parcel, T> read) {
      int size = readSize(parcel, header);
      // Nothing more is read here, so the cursor stays just past the header.
      if (size == 0) {
         return null;
      }
      int position = parcel.dataPosition();
      T value = read.apply(parcel);
      // Whatever the reader consumed, the cursor is set to position plus size. The next header is
      // then read from the right place, even if the payload holds bytes the reader left unread.
      parcel.setDataPosition(position + size);
      return value;
   }

   public static String readString(Parcel parcel, int header) {
      return readSized(parcel, header, Parcel::readString);
   }

   public static IBinder readBinder(Parcel parcel, int header) {
      return readSized(parcel, header, Parcel::readStrongBinder);
   }

   public static Bundle readBundle(Parcel parcel, int header) {
      return readSized(parcel, header, Parcel::readBundle);
   }

   public static byte[] readByteArray(Parcel parcel, int header) {
      return readSized(parcel, header, Parcel::createByteArray);
   }

   public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
      return readSized(parcel, header, creator::createFromParcel);
   }

   public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
      return readSized(parcel, header, source -> source.createTypedArray(creator));
   }

   public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
      return readSized(parcel, header, source -> source.createTypedArrayList(creator));
   }
}
