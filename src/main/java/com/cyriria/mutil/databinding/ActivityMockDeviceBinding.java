/*
 * Binds a form layout, a LinearLayout root holding fourteen EditText fields and an included
 * header, to typed fields a screen can read and write without findViewById. Both inflate overloads
 * inflate the layout and end in bind, and bind may also be called on a root inflated elsewhere.
 * bind looks up each id in the order shown, the fourteen text fields first and the header last,
 * and throws naming the first absent id. Only a full set reaches the private constructor.
 */
package com.cyriria.mutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyriria.mutil.R;

public final class ActivityMockDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each EditText field below holds the view found under its own id in bind; nothing in this class
   * reads, fills or checks their text, which is left to the code holding the binding.
   */
  @NonNull
  public final EditText edtAndroidId;

  @NonNull
  public final EditText edtDeviceId;

  @NonNull
  public final EditText edtGoogleAdId;

  @NonNull
  public final EditText edtGsfId;

  @NonNull
  public final EditText edtImei1;

  @NonNull
  public final EditText edtImei2;

  @NonNull
  public final EditText edtImsi;

  @NonNull
  public final EditText edtMacAddress;

  @NonNull
  public final EditText edtModel;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final EditText edtSerialNumber;

  @NonNull
  public final EditText edtSim;

  @NonNull
  public final EditText edtSsid;

  /**
   * Not a View but the nested binding created from the included header's view, so the header's
   * children come from that object.
   */
  @NonNull
  public final HeaderViewBinding header;

  /**
   * Private so that instances only come from bind, after every required view has been found
   * non-null.
   */
  private ActivityMockDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAndroidId, @NonNull EditText edtDeviceId, @NonNull EditText edtGoogleAdId,
      @NonNull EditText edtGsfId, @NonNull EditText edtImei1, @NonNull EditText edtImei2,
      @NonNull EditText edtImsi, @NonNull EditText edtMacAddress, @NonNull EditText edtModel,
      @NonNull EditText edtName, @NonNull EditText edtPhoneNumber,
      @NonNull EditText edtSerialNumber, @NonNull EditText edtSim, @NonNull EditText edtSsid,
      @NonNull HeaderViewBinding header) {
    this.rootView = rootView;
    this.edtAndroidId = edtAndroidId;
    this.edtDeviceId = edtDeviceId;
    this.edtGoogleAdId = edtGoogleAdId;
    this.edtGsfId = edtGsfId;
    this.edtImei1 = edtImei1;
    this.edtImei2 = edtImei2;
    this.edtImsi = edtImsi;
    this.edtMacAddress = edtMacAddress;
    this.edtModel = edtModel;
    this.edtName = edtName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtSerialNumber = edtSerialNumber;
    this.edtSim = edtSim;
    this.edtSsid = edtSsid;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; with attachToRoot false the inflater returns the new root,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.f0, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockDeviceBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup leaves this block with id still set to the missing view's id, which the
    // code after the block turns into the exception message.
    missingId: {
      id = R.id.g5;
      EditText edtAndroidId = ViewBindings.findChildViewById(rootView, id);
      if (edtAndroidId == null) {
        break missingId;
      }

      id = R.id.h5;
      EditText edtDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (edtDeviceId == null) {
        break missingId;
      }

      id = R.id.i5;
      EditText edtGoogleAdId = ViewBindings.findChildViewById(rootView, id);
      if (edtGoogleAdId == null) {
        break missingId;
      }

      id = R.id.j5;
      EditText edtGsfId = ViewBindings.findChildViewById(rootView, id);
      if (edtGsfId == null) {
        break missingId;
      }

      id = R.id.k5;
      EditText edtImei1 = ViewBindings.findChildViewById(rootView, id);
      if (edtImei1 == null) {
        break missingId;
      }

      id = R.id.l5;
      EditText edtImei2 = ViewBindings.findChildViewById(rootView, id);
      if (edtImei2 == null) {
        break missingId;
      }

      id = R.id.m5;
      EditText edtImsi = ViewBindings.findChildViewById(rootView, id);
      if (edtImsi == null) {
        break missingId;
      }

      id = R.id.n5;
      EditText edtMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtMacAddress == null) {
        break missingId;
      }

      id = R.id.o5;
      EditText edtModel = ViewBindings.findChildViewById(rootView, id);
      if (edtModel == null) {
        break missingId;
      }

      id = R.id.p5;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.q5;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.r5;
      EditText edtSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtSerialNumber == null) {
        break missingId;
      }

      id = R.id.s5;
      EditText edtSim = ViewBindings.findChildViewById(rootView, id);
      if (edtSim == null) {
        break missingId;
      }

      id = R.id.t5;
      EditText edtSsid = ViewBindings.findChildViewById(rootView, id);
      if (edtSsid == null) {
        break missingId;
      }

      // The header is checked only after all fourteen text fields, so when it and a text field are
      // both missing the text field's id is reported.
      id = R.id.l9;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built before the constructor call, so the header's own bind runs
      // only once every lookup here has succeeded.
      HeaderViewBinding binding_header = HeaderViewBinding.bind(header);

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // if all views were found.
      return new ActivityMockDeviceBinding((LinearLayout) rootView, edtAndroidId, edtDeviceId,
          edtGoogleAdId, edtGsfId, edtImei1, edtImei2, edtImsi, edtMacAddress, edtModel, edtName,
          edtPhoneNumber, edtSerialNumber, edtSim, edtSsid, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
