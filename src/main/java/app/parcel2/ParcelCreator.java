/*
 * Decodes Android parcels into many value classes and allocates typed arrays of them. The integer
 * given to the constructor picks the class in both createFromParcel and newArray. Most branches
 * share one framed layout: ParcelReader.readHeaderEnd yields the object's end position, a loop
 * reads each field header and dispatches on its low 16 bits, unknown ids go to skipField, and
 * ensureAtEnd is called once the loop exits. Several branches instead read one bare string and
 * pass it to a parse method. The static writeToParcel writes the framed layout for ServiceRequest,
 * using the same field ids that branch 1 reads back.
 */
package app.parcel2;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fido.common.Transport;

import api.ApiFeature;
import api.ConnectionStatus;

import bytes.ImmutableBytes;

import fido.AssertionResponse;
import fido.BooleanExtension;
import fido.BooleanFlag;
import fido.BooleanOption;
import fido.BooleanSetting;
import fido.ByteArrays;
import fido.ByteFields;
import fido.ClientExtensions;
import fido.CreationOptions;
import fido.CredentialDescriptor;
import fido.CredentialInfo;
import fido.EntityInfo;
import fido.ErrorResponse;
import fido.ExtensionSet;
import fido.LongValue;
import fido.MethodEntry;
import fido.MethodEntryList;
import fido.NamedCode;
import fido.NamedCodeException;
import fido.NamedKind;
import fido.NamedKindException;
import fido.NamedLevel;
import fido.NamedLevelException;
import fido.NamedMode;
import fido.NamedModeException;
import fido.NamedPreference;
import fido.NamedPreferenceException;
import fido.NamedRequirement;
import fido.NamedRequirementException;
import fido.ParameterEntry;
import fido.RegistrationResponse;
import fido.SelectionCriteria;
import fido.StringExtension;
import fido.StringValue;
import fido.TokenBinding;
import fido.UserEntity;

import java.util.ArrayList;

import reader.ParcelReader;

import result.ConnectionResponse;
import result.IntentResult;
import result.NameListResult;

import transport.TransportParseException;

import writer.ParcelWriter;

/**
 * Implements the raw Parcelable.Creator, so both methods return Object or Object[] and callers
 * must cast to the class that matches type.
 */
public final class ParcelCreator implements Parcelable.Creator {
   // Selects which parcelable type this creator reads and allocates.
   public final int type;

   /**
    * Stores the selector without range checks, so an unexpected value is not rejected here and
    * silently selects the default branches later.
    */
   public ParcelCreator(int type) {
      this.type = type;
   }

   /**
    * Writes a ServiceRequest as a framed object with field ids 1 to 8 and 10 to 15, exactly the
    * ids branch 1 of createFromParcel reads; id 9 is never written. Int and boolean fields get an
    * explicit header with size 4 followed by writeInt. Strings, binders, arrays, bundles and
    * parcelables go through ParcelWriter helpers that write their own header from the id they are
    * given.
    */
   public static void writeToParcel(ServiceRequest instance, Parcel dest, int flags) {
      // The position returned here is the only link to the endObject call at the bottom, so it
      // must be kept until every field has been written.
      int start = ParcelWriter.beginObject(dest, 20293);
      ParcelWriter.writeHeader(dest, 1, 4);
      dest.writeInt(instance.version);
      ParcelWriter.writeHeader(dest, 2, 4);
      dest.writeInt(instance.serviceId);
      ParcelWriter.writeHeader(dest, 3, 4);
      dest.writeInt(instance.clientVersion);
      // writeString takes the value before the id, while writeBinder, writeTypedArray, writeBundle
      // and writeParcelable take the id first; copying a call from one helper to another needs the
      // order changed.
      ParcelWriter.writeString(dest, instance.callingPackage, 4);
      ParcelWriter.writeBinder(dest, 5, instance.binder);
      // flags is passed through so that nested parcelables in the array are written with the
      // caller's flags.
      ParcelWriter.writeTypedArray(dest, 6, instance.scopes, flags);
      ParcelWriter.writeBundle(dest, 7, instance.extras);
      ParcelWriter.writeParcelable(dest, 8, instance.account, flags);
      ParcelWriter.writeTypedArray(dest, 10, instance.defaultFeatures, flags);
      ParcelWriter.writeTypedArray(dest, 11, instance.apiFeatures, flags);
      ParcelWriter.writeHeader(dest, 12, 4);
      // The boolean travels as a full int, 1 for true and 0 for false, and branch 1 reads field 12
      // back with readBoolean.
      dest.writeInt(instance.connectionless ? 1 : 0);
      ParcelWriter.writeHeader(dest, 13, 4);
      dest.writeInt(instance.requestType);
      ParcelWriter.writeHeader(dest, 14, 4);
      dest.writeInt(instance.featureCheck ? 1 : 0);
      ParcelWriter.writeString(dest, instance.attributionTag, 15);
      ParcelWriter.endObject(dest, start);
   }

   /**
    * Dispatches on type to one decoding branch. In a framed branch, fields may arrive in any
    * order, a field id seen twice overwrites the earlier value, and a field that never appears
    * keeps the value set before the loop. Absent fields therefore yield null, 0 or false unless
    * the branch sets another starting value.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch(type) {
      case 0: {
         // end bounds the loop below, so reading stops at this object's last field and does not
         // run into data that follows it in the parcel.
         int end = ParcelReader.readHeaderEnd(parcel);
         ConfigRoot root = null;
         boolean firstFlag = false;
         boolean secondFlag = false;
         int[] firstIds = null;
         int count = 0;
         int[] secondIds = null;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id, so a header of
            // 0x00040002 selects field 2; the full header is still handed to each read helper.
            switch ((char) header) {
            case 1:
               // The nested object is decoded by ConfigRoot.CREATOR; a missing field 1 leaves root
               // null.
               root = ParcelReader.readParcelable(parcel, header, ConfigRoot.CREATOR);
               break;
            case 2:
               firstFlag = ParcelReader.readBoolean(parcel, header);
               break;
            case 3:
               secondFlag = ParcelReader.readBoolean(parcel, header);
               break;
            case 4: {
               // A size of 0 marks a null array. Otherwise the array is read, and the position is
               // then set to position + size, so the next header is read at the field's declared
               // end whatever createIntArray consumed.
               int size = ParcelReader.readSize(parcel, header);
               int position = parcel.dataPosition();
               if (size == 0) {
                  firstIds = null;
               } else {
                  firstIds = parcel.createIntArray();
                  parcel.setDataPosition(position + size);
               }
               break;
            }
            case 5:
               // count, field 5, sits between the two id arrays in the constructor call, matching
               // the field id order.
               count = ParcelReader.readInt(parcel, header);
               break;
            case 6: {
               int size = ParcelReader.readSize(parcel, header);
               int position = parcel.dataPosition();
               if (size == 0) {
                  secondIds = null;
               } else {
                  secondIds = parcel.createIntArray();
                  parcel.setDataPosition(position + size);
               }
               break;
            }
            default:
               // Unknown ids are skipped rather than failing the read, so extra fields do not
               // break decoding.
               ParcelReader.skipField(parcel, header);
            }
         }
         // The loop exits on any position at or beyond end, so this call is the step that compares
         // the final position against end.
         ParcelReader.ensureAtEnd(parcel, end);
         // Arguments follow field ids 1 to 6 in order.
         return new ConfigDetails(root, firstFlag, secondFlag, firstIds, count, secondIds);
      }
      case 1: {
         int end = ParcelReader.readHeaderEnd(parcel);
         // Starts as an empty Bundle, not null, so a request without field 7 still yields a
         // non-null extras bundle.
         Bundle bundle = new Bundle();
         // scopes and defaultFeatures begin as the ServiceRequest defaults and change only when
         // fields 6 and 10 appear.
         Scope[] scopes = ServiceRequest.DEFAULT_SCOPES;
         ApiFeature[] defaultFeatures = ServiceRequest.DEFAULT_FEATURES;
         String callingPackage = null;
         IBinder binder = null;
         Account account = null;
         String attributionTag = null;
         int version = 0;
         int serviceId = 0;
         int clientVersion = 0;
         boolean connectionless = false;
         int requestType = 0;
         boolean featureCheck = false;
         // apiFeatures copies defaultFeatures here, before the loop. A parcel with field 10 but no
         // field 11 therefore leaves apiFeatures at ServiceRequest.DEFAULT_FEATURES, not at the
         // array decoded from field 10.
         ApiFeature[] apiFeatures = defaultFeatures;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
            case 1:
               version = ParcelReader.readInt(parcel, header);
               break;
            case 2:
               serviceId = ParcelReader.readInt(parcel, header);
               break;
            case 3:
               clientVersion = ParcelReader.readInt(parcel, header);
               break;
            case 4:
               callingPackage = ParcelReader.readString(parcel, header);
               break;
            case 5:
               // The binder is read as a raw IBinder; it is not turned into an interface here.
               binder = ParcelReader.readBinder(parcel, header);
               break;
            case 6:
               scopes = ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
               break;
            case 7:
               // A present field 7 replaces the empty starting bundle with whatever readBundle
               // returns.
               bundle = ParcelReader.readBundle(parcel, header);
               break;
            case 8:
               account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
               break;
            case 10:
               // Field 10 updates only defaultFeatures; apiFeatures is not touched, as the comment
               // on its starting value explains.
               defaultFeatures = ParcelReader.readTypedArray(parcel, header, ApiFeature.CREATOR);
               break;
            case 11:
               apiFeatures = ParcelReader.readTypedArray(parcel, header, ApiFeature.CREATOR);
               break;
            case 12:
               connectionless = ParcelReader.readBoolean(parcel, header);
               break;
            case 13:
               requestType = ParcelReader.readInt(parcel, header);
               break;
            case 14:
               featureCheck = ParcelReader.readBoolean(parcel, header);
               break;
            case 15:
               attributionTag = ParcelReader.readString(parcel, header);
               break;
            default:
               ParcelReader.skipField(parcel, header);
            }
         }
         ParcelReader.ensureAtEnd(parcel, end);
         // The argument order follows the field ids, with no slot for id 9, matching
         // writeToParcel.
         return new ServiceRequest(version, serviceId, clientVersion, callingPackage, binder, scopes, bundle, account, defaultFeatures, apiFeatures, connectionless, requestType, featureCheck, attributionTag);
      }
      case 2: {
         int end = ParcelReader.readHeaderEnd(parcel);
         Intent intent = null;
         int first = 0;
         int second = 0;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The nested if-else is the same dispatch as a switch: 1 goes to first, 2 to second, 3
            // to intent, and anything else is skipped.
            char field = (char) header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     ParcelReader.skipField(parcel, header);
                  } else {
                     intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                  }
               } else {
                  second = ParcelReader.readInt(parcel, header);
               }
            } else {
               first = ParcelReader.readInt(parcel, header);
            }
         }
         ParcelReader.ensureAtEnd(parcel, end);
         // first and second are passed before intent, in field id order.
         return new IntentResult(first, second, intent);
      }
      case 3: {
         int end = ParcelReader.readHeaderEnd(parcel);
         ArrayList<String> names = null;
         String text = null;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != 1) {
               if (field != 2) {
                  ParcelReader.skipField(parcel, header);
               } else {
                  text = ParcelReader.readString(parcel, header);
               }
            } else {
               // Field 1 uses the same size-framed pattern as the int arrays of branch 0: size 0
               // gives null, otherwise the list is read and the position jumps to position + size.
               int size = ParcelReader.readSize(parcel, header);
               int position = parcel.dataPosition();
               if (size == 0) {
                  names = null;
               } else {
                  names = parcel.createStringArrayList();
                  parcel.setDataPosition(position + size);
               }
            }
         }
         ParcelReader.ensureAtEnd(parcel, end);
         // The constructor takes text before names, the reverse of their field ids 2 and 1.
         return new NameListResult(text, names);
      }
      case 4: {
         int end = ParcelReader.readHeaderEnd(parcel);
         ConnectionStatus status = null;
         int version = 0;
         AccountResponse accountResponse = null;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     ParcelReader.skipField(parcel, header);
                  } else {
                     // Field 3 is decoded by AccountResponse.CREATOR; field 2 by
                     // ConnectionStatus.CREATOR.
                     accountResponse = ParcelReader.readParcelable(parcel, header, AccountResponse.CREATOR);
                  }
               } else {
                  status = ParcelReader.readParcelable(parcel, header, ConnectionStatus.CREATOR);
               }
            } else {
               version = ParcelReader.readInt(parcel, header);
            }
         }
         ParcelReader.ensureAtEnd(parcel, end);
         // version is field 1, status field 2 and accountResponse field 3, passed in that order.
         return new ConnectionResponse(version, status, accountResponse);
      }
      case 5: {
         // Unlike the framed branches, this reads one bare string with no header or end position,
         // so the parcel holds just that string at this point.
         String value = parcel.readString();
         try {
            // Transport.a throws the checked TransportParseException. Wrapping it in
            // RuntimeException lets it escape createFromParcel, whose Creator signature declares
            // no checked exceptions.
            return Transport.a(value);
         } catch(TransportParseException exception) {
            throw new RuntimeException(exception);
         }
      }
      case 6: {
         String value = parcel.readString();
         try {
            // Same bare-string pattern as branch 5, with NamedCodeException wrapped so it can
            // leave createFromParcel.
            return NamedCode.parse(value);
         } catch(NamedCodeException exception) {
            throw new RuntimeException(exception);
         }
      }
      case 7: {
         int end = ParcelReader.readHeaderEnd(parcel);
         // Branches 7, 9, 10 and 26 decode the same single boolean in field 1 and differ only in
         // the class they construct.
         boolean enabled = false;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
               ParcelReader.skipField(parcel, header);
            } else {
               enabled = ParcelReader.readBoolean(parcel, header);
            }
         }
         ParcelReader.ensureAtEnd(parcel, end);
         return new BooleanExtension(enabled);
      }
      case 8: {
         int end = ParcelReader.readHeaderEnd(parcel);
         // A missing field 1 yields a LongValue holding 0.
         long value = 0L;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
               ParcelReader.skipField(parcel, header);
            } else {
               value = ParcelReader.readLong(parcel, header);
            }
         }
         ParcelReader.ensureAtEnd(parcel, end);
         return new LongValue(value);
      }
      case 9: {
         int end = ParcelReader.readHeaderEnd(parcel);
         boolean enabled = false;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
               ParcelReader.skipField(parcel, header);
            } else {
               enabled = ParcelReader.readBoolean(parcel, header);
            }
         }
         ParcelReader.ensureAtEnd(parcel, end);
         return new BooleanOption(enabled);
      }
      case 10: {
         int end = ParcelReader.readHeaderEnd(parcel);
         boolean enabled = false;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
               ParcelReader.skipField(parcel, header);
            } else {
               enabled = ParcelReader.readBoolean(parcel, header);
            }
         }
         ParcelReader.ensureAtEnd(parcel, end);
         return new BooleanSetting(enabled);
      }
      case 11: {
         int end = ParcelReader.readHeaderEnd(parcel);
         // Branches 11 and 22 share this single-string layout; only the resulting class differs.
         String value = null;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
               ParcelReader.skipField(parcel, header);
            } else {
               value = ParcelReader.readString(parcel, header);
            }
         }
         ParcelReader.ensureAtEnd(parcel, end);
         return new StringExtension(value);
      }
      case 12: {
         int end = ParcelReader.readHeaderEnd(parcel);
         int number = 0;
         byte[] firstBytes = null;
         byte[] secondBytes = null;
         byte[] thirdBytes = null;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     if (field != 4) {
                        ParcelReader.skipField(parcel, header);
                     } else {
                        // number is field 4, while byte arrays fill fields 1 to 3.
                        number = ParcelReader.readInt(parcel, header);
                     }
                  } else {
                     // Fields 1, 2 and 3 go to firstBytes, secondBytes and thirdBytes
                     // respectively.
                     thirdBytes = ParcelReader.readByteArray(parcel, header);
                  }
               } else {
                  secondBytes = ParcelReader.readByteArray(parcel, header);
               }
            } else {
               firstBytes = ParcelReader.readByteArray(parcel, header);
            }
         }
         ParcelReader.ensureAtEnd(parcel, end);
         // Each non-null array is passed to ImmutableBytes.of with its own length; a missing field
         // stays null rather than becoming an empty value. number, field 4, goes last in the
         // constructor call.
         return new ByteFields(firstBytes == null ? null : ImmutableBytes.of(firstBytes.length, firstBytes),
               secondBytes == null ? null : ImmutableBytes.of(secondBytes.length, secondBytes),
               thirdBytes == null ? null : ImmutableBytes.of(thirdBytes.length, thirdBytes),
               number);
      }
      case 13: {
         int end = ParcelReader.readHeaderEnd(parcel);
         byte[][] arrays = null;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
               ParcelReader.skipField(parcel, header);
            } else {
               // Field 1 holds a count followed by that many byte arrays. For a count of 2 the
               // code makes arrays of length 2 and reads two createByteArray entries; the position
               // then jumps to position + size as with the other array fields.
               int size = ParcelReader.readSize(parcel, header);
               int position = parcel.dataPosition();
               if (size == 0) {
                  arrays = null;
                  // continue skips the position jump; nothing past the size has been read, so none
                  // is needed.
                  continue;
               }
               int length = parcel.readInt();
               arrays = new byte[length][];
               for (int index = 0; index < length; index++) {
                  arrays[index] = parcel.createByteArray();
               }
               parcel.setDataPosition(position + size);
            }
         }
         ParcelReader.ensureAtEnd(parcel, end);
         return new ByteArrays(arrays);
      }
      case 14: {
         // Field id 1 has no case in this branch and is skipped; decoding begins at id 2.
         int end = ParcelReader.readHeaderEnd(parcel);
         EntityInfo entityInfo = null;
         UserEntity userEntity = null;
         byte[] challenge = null;
         ArrayList parameters = null;
         Double timeout = null;
         ArrayList descriptors = null;
         SelectionCriteria criteria = null;
         Integer requestId = null;
         TokenBinding tokenBinding = null;
         String firstText = null;
         ExtensionSet extensions = null;
         String secondText = null;
         ResultReceiver resultReceiver = null;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
            case 2:
               // The explicit casts here and for fields 3 and 10 are redundant with the other
               // readParcelable calls, which assign without one.
               entityInfo = (EntityInfo) ParcelReader.readParcelable(parcel, header, EntityInfo.CREATOR);
               break;
            case 3:
               userEntity = (UserEntity) ParcelReader.readParcelable(parcel, header, UserEntity.CREATOR);
               break;
            case 4:
               challenge = ParcelReader.readByteArray(parcel, header);
               break;
            case 5:
               // readTypedList returns a raw ArrayList whose elements come from
               // ParameterEntry.CREATOR.
               parameters = ParcelReader.readTypedList(parcel, header, ParameterEntry.CREATOR);
               break;
            // Field 6 is an optional double: size 0 means null, otherwise checkSize is given 8,
            // the byte width of a double, before readDouble. The boxed Double keeps an absent
            // timeout apart from 0.0.
            case 6: {
               int size = ParcelReader.readSize(parcel, header);
               if (size == 0) {
                  timeout = null;
               } else {
                  ParcelReader.checkSize(parcel, size, 8);
                  timeout = parcel.readDouble();
               }
               break;
            }
            case 7:
               descriptors = ParcelReader.readTypedList(parcel, header, CredentialDescriptor.CREATOR);
               break;
            case 8:
               criteria = ParcelReader.readParcelable(parcel, header, SelectionCriteria.CREATOR);
               break;
            case 9: {
               int size = ParcelReader.readSize(parcel, header);
               if (size == 0) {
                  requestId = null;
               } else {
                  // Same optional pattern for an int, with 4 as the expected width, so a missing
                  // requestId stays null instead of 0.
                  ParcelReader.checkSize(parcel, size, 4);
                  requestId = parcel.readInt();
               }
               break;
            }
            case 10:
               tokenBinding = (TokenBinding) ParcelReader.readParcelable(parcel, header, TokenBinding.CREATOR);
               break;
            case 11:
               firstText = ParcelReader.readString(parcel, header);
               break;
            case 12:
               extensions = ParcelReader.readParcelable(parcel, header, ExtensionSet.CREATOR);
               break;
            case 13:
               secondText = ParcelReader.readString(parcel, header);
               break;
            case 14:
               // The receiver is decoded by ResultReceiver.CREATOR like any other parcelable
               // field.
               resultReceiver = ParcelReader.readParcelable(parcel, header, ResultReceiver.CREATOR);
               break;
            default:
               ParcelReader.skipField(parcel, header);
            }
         }
         ParcelReader.ensureAtEnd(parcel, end);
         // Constructor arguments follow field ids 2 to 14 in order.
         return new CreationOptions(entityInfo, userEntity, challenge, parameters, timeout, descriptors, criteria, requestId, tokenBinding, firstText, extensions, secondText, resultReceiver);
      }
      case 15: {
         int end = ParcelReader.readHeaderEnd(parcel);
         String firstText = null;
         String secondText = null;
         byte[] rawBytes = null;
         RegistrationResponse registrationResponse = null;
         AssertionResponse assertionResponse = null;
         ErrorResponse errorResponse = null;
         ClientExtensions clientExtensions = null;
         String thirdText = null;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
            case 1:
               firstText = ParcelReader.readString(parcel, header);
               break;
            case 2:
               secondText = ParcelReader.readString(parcel, header);
               break;
            case 3:
               rawBytes = ParcelReader.readByteArray(parcel, header);
               break;
            case 4:
               // Fields 4, 5 and 6 are separate slots, each decoded with its own CREATOR; the
               // branch does not require that only one of them is present.
               registrationResponse = ParcelReader.readParcelable(parcel, header, RegistrationResponse.CREATOR);
               break;
            case 5:
               assertionResponse = ParcelReader.readParcelable(parcel, header, AssertionResponse.CREATOR);
               break;
            case 6:
               errorResponse = ParcelReader.readParcelable(parcel, header, ErrorResponse.CREATOR);
               break;
            case 7:
               clientExtensions = ParcelReader.readParcelable(parcel, header, ClientExtensions.CREATOR);
               break;
            case 8:
               thirdText = ParcelReader.readString(parcel, header);
               break;
            case 9:
               // Field 9 is read and discarded.
               ParcelReader.readString(parcel, header);
               break;
            default:
               ParcelReader.skipField(parcel, header);
            }
         }
         ParcelReader.ensureAtEnd(parcel, end);
         // Fields 1 to 8 feed the constructor in id order.
         return new CredentialInfo(firstText, secondText, rawBytes, registrationResponse, assertionResponse, errorResponse, clientExtensions, thirdText);
      }
      case 16: {
         int end = ParcelReader.readHeaderEnd(parcel);
         String text = null;
         byte[] rawBytes = null;
         ArrayList transports = null;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            // Ids start at 2 here, as in branches 14, 17, 18, 20 and 24; id 1 falls to skipField.
            if (field != 2) {
               if (field != 3) {
                  if (field != 4) {
                     ParcelReader.skipField(parcel, header);
                  } else {
                     // Each list element is decoded by Transport.CREATOR.
                     transports = ParcelReader.readTypedList(parcel, header, Transport.CREATOR);
                  }
               } else {
                  rawBytes = ParcelReader.readByteArray(parcel, header);
               }
            } else {
               text = ParcelReader.readString(parcel, header);
            }
         }
         ParcelReader.ensureAtEnd(parcel, end);
         return new CredentialDescriptor(text, rawBytes, transports);
      }
      case 17: {
         int end = ParcelReader.readHeaderEnd(parcel);
         String text = null;
         Integer number = null;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != 2) {
               if (field != 3) {
                  ParcelReader.skipField(parcel, header);
               } else {
                  // Field 3 is an optional int: size 0 gives null, otherwise checkSize is given 4
                  // before readInt.
                  int size = ParcelReader.readSize(parcel, header);
                  if (size == 0) {
                     number = null;
                  } else {
                     ParcelReader.checkSize(parcel, size, 4);
                     number = parcel.readInt();
                  }
               }
            } else {
               text = ParcelReader.readString(parcel, header);
            }
         }
         ParcelReader.ensureAtEnd(parcel, end);
         // text is field 2 and number field 3.
         return new ParameterEntry(text, number);
      }
      case 18: {
         int end = ParcelReader.readHeaderEnd(parcel);
         String firstText = null;
         String secondText = null;
         String thirdText = null;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != 2) {
               if (field != 3) {
                  if (field != 4) {
                     ParcelReader.skipField(parcel, header);
                  } else {
                     // Fields 2, 3 and 4 map to firstText, secondText and thirdText in order.
                     thirdText = ParcelReader.readString(parcel, header);
                  }
               } else {
                  secondText = ParcelReader.readString(parcel, header);
               }
            } else {
               firstText = ParcelReader.readString(parcel, header);
            }
         }
         ParcelReader.ensureAtEnd(parcel, end);
         return new EntityInfo(firstText, secondText, thirdText);
      }
      case 19: {
         String value = parcel.readString();
         try {
            return NamedMode.parse(value);
         } catch(NamedModeException exception) {
            throw new RuntimeException(exception);
         }
      }
      case 20: {
         int end = ParcelReader.readHeaderEnd(parcel);
         byte[] rawBytes = null;
         String firstText = null;
         String secondText = null;
         String thirdText = null;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != 2) {
               if (field != 3) {
                  if (field != 4) {
                     if (field != 5) {
                        ParcelReader.skipField(parcel, header);
                     } else {
                        thirdText = ParcelReader.readString(parcel, header);
                     }
                  } else {
                     secondText = ParcelReader.readString(parcel, header);
                  }
               } else {
                  firstText = ParcelReader.readString(parcel, header);
               }
            } else {
               // Field 2 carries bytes and fields 3 to 5 strings; the constructor takes them in
               // that order.
               rawBytes = ParcelReader.readByteArray(parcel, header);
            }
         }
         ParcelReader.ensureAtEnd(parcel, end);
         return new UserEntity(rawBytes, firstText, secondText, thirdText);
      }
      case 21: {
         String value = parcel.readString();
         try {
            // A null string is replaced by an empty one before parsing, so NamedKind.parse never
            // receives null, unlike the other bare-string branches.
            return NamedKind.parse((value == null ? "" : value));
         } catch(NamedKindException exception) {
            throw new RuntimeException(exception);
         }
      }
      case 22: {
         int end = ParcelReader.readHeaderEnd(parcel);
         String value = null;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
               ParcelReader.skipField(parcel, header);
            } else {
               value = ParcelReader.readString(parcel, header);
            }
         }
         ParcelReader.ensureAtEnd(parcel, end);
         return new StringValue(value);
      }
      case 23: {
         String value = parcel.readString();
         try {
            // Bare string parsed by NamedLevel.parse; its checked exception is wrapped as in
            // branch 5.
            return NamedLevel.parse(value);
         } catch(NamedLevelException exception) {
            throw new RuntimeException(exception);
         }
      }
      case 24: {
         int end = ParcelReader.readHeaderEnd(parcel);
         String firstText = null;
         String secondText = null;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != 2) {
               if (field != 3) {
                  ParcelReader.skipField(parcel, header);
               } else {
                  // firstText is field 2 and secondText field 3.
                  secondText = ParcelReader.readString(parcel, header);
               }
            } else {
               firstText = ParcelReader.readString(parcel, header);
            }
         }
         ParcelReader.ensureAtEnd(parcel, end);
         return new TokenBinding(firstText, secondText);
      }
      case 25: {
         String value = parcel.readString();
         try {
            // Bare string parsed by NamedPreference.parse, with the checked exception wrapped.
            return NamedPreference.parse(value);
         } catch(NamedPreferenceException exception) {
            throw new RuntimeException(exception);
         }
      }
      case 26: {
         int end = ParcelReader.readHeaderEnd(parcel);
         boolean enabled = false;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
               ParcelReader.skipField(parcel, header);
            } else {
               // Boolean field 1 again, this time producing BooleanFlag.
               enabled = ParcelReader.readBoolean(parcel, header);
            }
         }
         ParcelReader.ensureAtEnd(parcel, end);
         return new BooleanFlag(enabled);
      }
      case 27: {
         String value = parcel.readString();
         try {
            // Bare string parsed by NamedRequirement.parse, with the checked exception wrapped.
            return NamedRequirement.parse(value);
         } catch(NamedRequirementException exception) {
            throw new RuntimeException(exception);
         }
      }
      case 28: {
         int end = ParcelReader.readHeaderEnd(parcel);
         ArrayList entries = null;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
               ParcelReader.skipField(parcel, header);
            } else {
               // Each list element is decoded by MethodEntry.CREATOR; a missing field leaves
               // entries null rather than empty.
               entries = ParcelReader.readTypedList(parcel, header, MethodEntry.CREATOR);
            }
         }
         ParcelReader.ensureAtEnd(parcel, end);
         return new MethodEntryList(entries);
      }
      default: {
         // Any type outside 0 to 28 reaches this branch, which decodes an int field 1 and two
         // short fields 2 and 3.
         int end = ParcelReader.readHeaderEnd(parcel);
         int number = 0;
         short firstShort = 0;
         short secondShort = 0;
         while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     ParcelReader.skipField(parcel, header);
                  } else {
                     // Fields 2 and 3 are stored as 4-byte ints: checkHeaderSize is given 4 before
                     // readInt, and the cast keeps only the low 16 bits, so a stored 70000 reads
                     // back as 4464.
                     ParcelReader.checkHeaderSize(parcel, header, 4);
                     secondShort = (short)parcel.readInt();
                  }
               } else {
                  ParcelReader.checkHeaderSize(parcel, header, 4);
                  firstShort = (short)parcel.readInt();
               }
            } else {
               number = ParcelReader.readInt(parcel, header);
            }
         }
         ParcelReader.ensureAtEnd(parcel, end);
         // number is field 1, firstShort field 2 and secondShort field 3.
         return new MethodEntry(number, firstShort, secondShort);
      }
      }
   }

   /**
    * Must stay in step with createFromParcel: each type value allocates an array of the class that
    * the same value's branch constructs or parses, and the default case matches the default
    * decoding branch.
    */
   @Override
   public final Object[] newArray(int size) {
      switch(type) {
         case 0:
            return new ConfigDetails[size];
         case 1:
            return new ServiceRequest[size];
         case 2:
            return new IntentResult[size];
         case 3:
            return new NameListResult[size];
         case 4:
            return new ConnectionResponse[size];
         case 5:
            return new Transport[size];
         case 6:
            return new NamedCode[size];
         case 7:
            return new BooleanExtension[size];
         case 8:
            return new LongValue[size];
         case 9:
            return new BooleanOption[size];
         case 10:
            return new BooleanSetting[size];
         case 11:
            return new StringExtension[size];
         case 12:
            return new ByteFields[size];
         case 13:
            return new ByteArrays[size];
         case 14:
            return new CreationOptions[size];
         case 15:
            return new CredentialInfo[size];
         case 16:
            return new CredentialDescriptor[size];
         case 17:
            return new ParameterEntry[size];
         case 18:
            return new EntityInfo[size];
         case 19:
            return new NamedMode[size];
         case 20:
            return new UserEntity[size];
         case 21:
            return new NamedKind[size];
         case 22:
            return new StringValue[size];
         case 23:
            return new NamedLevel[size];
         case 24:
            return new TokenBinding[size];
         case 25:
            return new NamedPreference[size];
         case 26:
            return new BooleanFlag[size];
         case 27:
            return new NamedRequirement[size];
         case 28:
            return new MethodEntryList[size];
         default:
            // The default case pairs with the default branch of createFromParcel, so an
            // out-of-range type allocates MethodEntry arrays.
            return new MethodEntry[size];
      }
   }

}
