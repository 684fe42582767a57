/*
 * Gives typed access to twenty-one views of the transaction_activity_work_submit_material_info
 * layout. These are KeyValueView and KeyValueEditView rows, two RadioButtons and a RadioGroup,
 * three LinearLayout containers, a RelativeLayout, a RecyclerView, a NavigationBar, plain
 * TextViews and two AlphaTextViews. Like the other bindings it only holds references: every
 * inflate overload ends in DataBindingUtil.inflate with this layout id, using the default
 * component unless one is passed, and bind wraps a view that is already inflated. All fields are
 * final and set once, in the constructor.
 */
package com.norrovio.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.KeyValueEditView;
import com.bribetor.baselib.widget.KeyValueView;
import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.transaction.R;

public abstract class TransactionActivityWorkSubmitMaterialInfoBinding extends ViewDataBinding {
  /**
   * kvPostAddress and kvPostNo are the only KeyValueEditView fields; the other five kv fields are
   * read-only KeyValueView rows.
   */
  @NonNull
  public final KeyValueEditView kvPostAddress;

  @NonNull
  public final KeyValueEditView kvPostNo;

  @NonNull
  public final KeyValueView kvSjr;

  @NonNull
  public final KeyValueView kvSjrPhone;

  @NonNull
  public final KeyValueView kvSqr;

  @NonNull
  public final KeyValueView kvSqrDh;

  @NonNull
  public final KeyValueView kvSqrSfz;

  /**
   * llBottom, llYj and llZq are plain containers, so showing or hiding one of them affects all of
   * its children together.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llYj;

  @NonNull
  public final LinearLayout llZq;

  @NonNull
  public final NavigationBar naviBar;

  /**
   * rbMailing and rbPickUp are exposed one by one next to rgForensicsType, so callers can check a
   * button directly or listen on the group.
   */
  @NonNull
  public final RadioButton rbMailing;

  @NonNull
  public final RadioButton rbPickUp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgForensicsType;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * tvPrevious and tvSubmit are AlphaTextView, while tvServCode, tvServName and tvZqAddress are
   * plain TextView.
   */
  @NonNull
  public final AlphaTextView tvPrevious;

  @NonNull
  public final TextView tvServCode;

  @NonNull
  public final TextView tvServName;

  @NonNull
  public final AlphaTextView tvSubmit;

  @NonNull
  public final TextView tvZqAddress;

  /**
   * The parameters follow the fields in alphabetical order, not their place in the layout. A
   * subclass must pass the views in exactly this order, because swapping two of the same type,
   * such as kvSjr and kvSqr, still compiles but binds the wrong view to each field.
   */
  protected TransactionActivityWorkSubmitMaterialInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, KeyValueEditView kvPostAddress, KeyValueEditView kvPostNo,
      KeyValueView kvSjr, KeyValueView kvSjrPhone, KeyValueView kvSqr, KeyValueView kvSqrDh,
      KeyValueView kvSqrSfz, LinearLayout llBottom, LinearLayout llYj, LinearLayout llZq,
      NavigationBar naviBar, RadioButton rbMailing, RadioButton rbPickUp,
      RecyclerView recyclerView, RadioGroup rgForensicsType, RelativeLayout rlContent,
      AlphaTextView tvPrevious, TextView tvServCode, TextView tvServName, AlphaTextView tvSubmit,
      TextView tvZqAddress) {
    // _localFieldCount goes to ViewDataBinding unchanged, and this class reads it nowhere else.
    super(_bindingComponent, _root, _localFieldCount);
    this.kvPostAddress = kvPostAddress;
    this.kvPostNo = kvPostNo;
    this.kvSjr = kvSjr;
    this.kvSjrPhone = kvSjrPhone;
    this.kvSqr = kvSqr;
    this.kvSqrDh = kvSqrDh;
    this.kvSqrSfz = kvSqrSfz;
    this.llBottom = llBottom;
    this.llYj = llYj;
    this.llZq = llZq;
    this.naviBar = naviBar;
    this.rbMailing = rbMailing;
    this.rbPickUp = rbPickUp;
    this.recyclerView = recyclerView;
    this.rgForensicsType = rgForensicsType;
    this.rlContent = rlContent;
    this.tvPrevious = tvPrevious;
    this.tvServCode = tvServCode;
    this.tvServName = tvServName;
    this.tvSubmit = tvSubmit;
    this.tvZqAddress = tvZqAddress;
  }

  @NonNull
  public static TransactionActivityWorkSubmitMaterialInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and passes the call to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionActivityWorkSubmitMaterialInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds only when this layout id yields a binding of this type; root and attachToRoot
    // work as they do in LayoutInflater.inflate.
    return (TransactionActivityWorkSubmitMaterialInfoBinding)DataBindingUtil.inflate(inflater, R.layout.transaction_activity_work_submit_material_info, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionActivityWorkSubmitMaterialInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionActivityWorkSubmitMaterialInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy,
    // for example through setContentView.
    return (TransactionActivityWorkSubmitMaterialInfoBinding)DataBindingUtil.inflate(inflater, R.layout.transaction_activity_work_submit_material_info, null, false, component);
  }

  public static TransactionActivityWorkSubmitMaterialInfoBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TransactionActivityWorkSubmitMaterialInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view inflated from this layout instead of inflating a new one, and the
    // cast needs the view to come from this layout.
    return (TransactionActivityWorkSubmitMaterialInfoBinding)bind(component, view, R.layout.transaction_activity_work_submit_material_info);
  }
}
