package writer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.function.BiConsumer;

/**
 * Writes headered fields: an int whose low 16 bits are the field id and high 16 bits the payload
 * size, or 0xFFFF there and the size in the next int. A null value is not written at all.
 */
public final class ParcelWriter {
   private ParcelWriter() {
   }

   public static void writeHeader(Parcel dest, int id, int size) {
      // 0xFFFF in the high half marks the long form, so a size that large must go in the next int.
      // For example, size 4 with id 1 gives 0x00040001. The id must fit in 16 bits.
      if (size >= 0xFFFF) {
         dest.writeInt(0xFFFF0000 | id);
         dest.writeInt(size);
      } else {
         dest.writeInt(size << 16 | id);
      }
   }

   // Writes a long-form header whose size is patched by endObject; returns where the payload starts.
   public static int beginObject(Parcel dest, int id) {
      dest.writeInt(0xFFFF0000 | id);
      // This placeholder size is overwritten by endObject.
      dest.writeInt(0);
      return dest.dataPosition();
   }

   public static void endObject(Parcel dest, int start) {
      int end = dest.dataPosition();
      // The size int sits just before start, and the size counts neither header int. The position
      // is restored so writing goes on after the object.
      dest.setDataPosition(start - 4);
      dest.writeInt(end - start);
      dest.setDataPosition(end);
   }

   /**
    * For null nothing is written, not even a header. Otherwise the payload always gets a long-form
    * header, whatever its size.
    */
   public static <T> void writeSized(Parcel dest, int id, T value, BiConsumer<Parcel, T> write) {
      if (value != null) {
         int start = beginObject(dest, id);
         write.accept(dest, value);
         endObject(dest, start);
      }
   }

   public static void writeString(Parcel dest, String value, int id) {
      writeSized(dest, id, value, Parcel::writeString);
   }

   public static void writeBinder(Parcel dest, int id, IBinder binder) {
      writeSized(dest, id, binder, Parcel::writeStrongBinder);
   }

   public static <T extends Parcelable> void writeTypedArray(Parcel dest, int id, T[] values, int flags) {
      writeSized(dest, id, values, (parcel, array) -> parcel.writeTypedArray(array, flags));
   }

   public static <T extends Parcelable> void writeTypedList(Parcel dest, int id, List<T> values, int flags) {
      writeSized(dest, id, values, (parcel, list) -> parcel.writeTypedList(list, flags));
   }

   public static void writeBundle(Parcel dest, int id, Bundle bundle) {
      writeSized(dest, id, bundle, Parcel::writeBundle);
   }

   public static void writeByteArray(Parcel dest, int id, byte[] bytes) {
      writeSized(dest, id, bytes, Parcel::writeByteArray);
   }

   public static void writeParcelable(Parcel dest, int id, Parcelable value, int flags) {
      writeSized(dest, id, value, (parcel, parcelable) -> parcelable.writeToParcel(parcel, flags));
   }
}
