/*
 * Wraps the activity_parameter_modification layout in one object holding 48 typed final view
 * fields plus the root, so callers reach each view through a field. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up every child in field-name order and stops
 * at the first one absent: it either returns a fully populated binding or throws, naming that id.
 * The private constructor takes all views positionally and assigns each field once, so the binding
 * cannot be partly filled or repointed later.
 */
package com.brinovia.feasyblue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinovia.feasyblue.R;
import com.github.iielse.switchbutton.SwitchView;

/**
 * Instances come only from bind, because the constructor is private; every public field is
 * non-null for the binding's whole life.
 */
public final class ActivityParameterModificationBinding implements ViewBinding {
  /**
   * Kept private and typed ConstraintLayout because bind casts the root to that class before
   * constructing; callers get it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The baud fields form an EditText, SwitchView and TextView trio. The name and pin fields
   * further down follow the same pattern. Nothing in this class links the views of a trio; any
   * connection between them belongs to the code that uses the binding.
   */
  @NonNull
  public final EditText baudParaEt;

  /**
   * SwitchView comes from the imported switchbutton library, not from android.widget.Switch, so
   * callers toggle and read it through that library's methods.
   */
  @NonNull
  public final SwitchView baudSwitch;

  @NonNull
  public final TextView baudTv;

  /**
   * The nine customCommandEt fields are separate views whose ids differ only by their trailing
   * digit. The class keeps no array or index over them, so code that loops over the slots has to
   * list each field itself.
   */
  @NonNull
  public final EditText customCommandEt1;

  @NonNull
  public final EditText customCommandEt2;

  @NonNull
  public final EditText customCommandEt3;

  @NonNull
  public final EditText customCommandEt4;

  @NonNull
  public final EditText customCommandEt5;

  @NonNull
  public final EditText customCommandEt6;

  @NonNull
  public final EditText customCommandEt7;

  @NonNull
  public final EditText customCommandEt8;

  @NonNull
  public final EditText customCommandEt9;

  /**
   * The customCommandLl fields are LinearLayout containers numbered one to nine like the EditText
   * fields above. Whatever they hold is fixed by the layout file; this class only fetches them.
   */
  @NonNull
  public final LinearLayout customCommandLl1;

  @NonNull
  public final LinearLayout customCommandLl2;

  @NonNull
  public final LinearLayout customCommandLl3;

  @NonNull
  public final LinearLayout customCommandLl4;

  @NonNull
  public final LinearLayout customCommandLl5;

  @NonNull
  public final LinearLayout customCommandLl6;

  @NonNull
  public final LinearLayout customCommandLl7;

  @NonNull
  public final LinearLayout customCommandLl8;

  @NonNull
  public final LinearLayout customCommandLl9;

  /**
   * The nine customParameterEt fields are the third numbered family. Matching digits across
   * families is a naming convention only; no code here pairs one with another.
   */
  @NonNull
  public final EditText customParameterEt1;

  @NonNull
  public final EditText customParameterEt2;

  @NonNull
  public final EditText customParameterEt3;

  @NonNull
  public final EditText customParameterEt4;

  @NonNull
  public final EditText customParameterEt5;

  @NonNull
  public final EditText customParameterEt6;

  @NonNull
  public final EditText customParameterEt7;

  @NonNull
  public final EditText customParameterEt8;

  @NonNull
  public final EditText customParameterEt9;

  /**
   * The nine customSwitch fields complete the numbered families, again as the library SwitchView
   * type rather than the platform switch.
   */
  @NonNull
  public final SwitchView customSwitch1;

  @NonNull
  public final SwitchView customSwitch2;

  @NonNull
  public final SwitchView customSwitch3;

  @NonNull
  public final SwitchView customSwitch4;

  @NonNull
  public final SwitchView customSwitch5;

  @NonNull
  public final SwitchView customSwitch6;

  @NonNull
  public final SwitchView customSwitch7;

  @NonNull
  public final SwitchView customSwitch8;

  @NonNull
  public final SwitchView customSwitch9;

  @NonNull
  public final EditText nameParaEt;

  @NonNull
  public final SwitchView nameSwitch;

  @NonNull
  public final TextView nameTv;

  /**
   * paramModifyStart is the only Button in this binding; this class attaches no listener, so any
   * click handling is set up by callers.
   */
  @NonNull
  public final Button paramModifyStart;

  @NonNull
  public final TextView paramModifyTitle;

  /**
   * A Toolbar from androidx.appcompat, the class an AppCompat activity can pass to
   * setSupportActionBar.
   */
  @NonNull
  public final Toolbar paramModifyToolbar;

  @NonNull
  public final EditText pinParaEt;

  @NonNull
  public final SwitchView pinSwitch;

  @NonNull
  public final TextView pinTv;

  /**
   * Takes the root plus 48 views positionally, 49 parameters in all. Many neighbours share a type,
   * so two swapped EditText or SwitchView arguments still compile and silently bind the wrong
   * views. The argument list in bind must stay in exactly this order.
   */
  private ActivityParameterModificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText baudParaEt, @NonNull SwitchView baudSwitch, @NonNull TextView baudTv,
      @NonNull EditText customCommandEt1, @NonNull EditText customCommandEt2,
      @NonNull EditText customCommandEt3, @NonNull EditText customCommandEt4,
      @NonNull EditText customCommandEt5, @NonNull EditText customCommandEt6,
      @NonNull EditText customCommandEt7, @NonNull EditText customCommandEt8,
      @NonNull EditText customCommandEt9, @NonNull LinearLayout customCommandLl1,
      @NonNull LinearLayout customCommandLl2, @NonNull LinearLayout customCommandLl3,
      @NonNull LinearLayout customCommandLl4, @NonNull LinearLayout customCommandLl5,
      @NonNull LinearLayout customCommandLl6, @NonNull LinearLayout customCommandLl7,
      @NonNull LinearLayout customCommandLl8, @NonNull LinearLayout customCommandLl9,
      @NonNull EditText customParameterEt1, @NonNull EditText customParameterEt2,
      @NonNull EditText customParameterEt3, @NonNull EditText customParameterEt4,
      @NonNull EditText customParameterEt5, @NonNull EditText customParameterEt6,
      @NonNull EditText customParameterEt7, @NonNull EditText customParameterEt8,
      @NonNull EditText customParameterEt9, @NonNull SwitchView customSwitch1,
      @NonNull SwitchView customSwitch2, @NonNull SwitchView customSwitch3,
      @NonNull SwitchView customSwitch4, @NonNull SwitchView customSwitch5,
      @NonNull SwitchView customSwitch6, @NonNull SwitchView customSwitch7,
      @NonNull SwitchView customSwitch8, @NonNull SwitchView customSwitch9,
      @NonNull EditText nameParaEt, @NonNull SwitchView nameSwitch, @NonNull TextView nameTv,
      @NonNull Button paramModifyStart, @NonNull TextView paramModifyTitle,
      @NonNull Toolbar paramModifyToolbar, @NonNull EditText pinParaEt,
      @NonNull SwitchView pinSwitch, @NonNull TextView pinTv) {
    // Every assignment sits in the constructor because the fields are final; a new view needs a
    // field, a parameter, an assignment and a lookup in bind together.
    this.rootView = rootView;
    this.baudParaEt = baudParaEt;
    this.baudSwitch = baudSwitch;
    this.baudTv = baudTv;
    this.customCommandEt1 = customCommandEt1;
    this.customCommandEt2 = customCommandEt2;
    this.customCommandEt3 = customCommandEt3;
    this.customCommandEt4 = customCommandEt4;
    this.customCommandEt5 = customCommandEt5;
    this.customCommandEt6 = customCommandEt6;
    this.customCommandEt7 = customCommandEt7;
    this.customCommandEt8 = customCommandEt8;
    this.customCommandEt9 = customCommandEt9;
    this.customCommandLl1 = customCommandLl1;
    this.customCommandLl2 = customCommandLl2;
    this.customCommandLl3 = customCommandLl3;
    this.customCommandLl4 = customCommandLl4;
    this.customCommandLl5 = customCommandLl5;
    this.customCommandLl6 = customCommandLl6;
    this.customCommandLl7 = customCommandLl7;
    this.customCommandLl8 = customCommandLl8;
    this.customCommandLl9 = customCommandLl9;
    this.customParameterEt1 = customParameterEt1;
    this.customParameterEt2 = customParameterEt2;
    this.customParameterEt3 = customParameterEt3;
    this.customParameterEt4 = customParameterEt4;
    this.customParameterEt5 = customParameterEt5;
    this.customParameterEt6 = customParameterEt6;
    this.customParameterEt7 = customParameterEt7;
    this.customParameterEt8 = customParameterEt8;
    this.customParameterEt9 = customParameterEt9;
    this.customSwitch1 = customSwitch1;
    this.customSwitch2 = customSwitch2;
    this.customSwitch3 = customSwitch3;
    this.customSwitch4 = customSwitch4;
    this.customSwitch5 = customSwitch5;
    this.customSwitch6 = customSwitch6;
    this.customSwitch7 = customSwitch7;
    this.customSwitch8 = customSwitch8;
    this.customSwitch9 = customSwitch9;
    this.nameParaEt = nameParaEt;
    this.nameSwitch = nameSwitch;
    this.nameTv = nameTv;
    this.paramModifyStart = paramModifyStart;
    this.paramModifyTitle = paramModifyTitle;
    this.paramModifyToolbar = paramModifyToolbar;
    this.pinParaEt = pinParaEt;
    this.pinSwitch = pinSwitch;
    this.pinTv = pinTv;
  }

  /**
   * Returns the same root that bind received, now typed as the layout's root class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParameterModificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParameterModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is requested, because inflating with attach set returns
    // the parent instead of the inflated view. The parent, when given, still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_parameter_modification, parent, false);
    // A true flag requires a non-null parent; if parent is null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParameterModificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block turns each null lookup into a jump to the error path, with id still
    // holding the missing view's id. The block ends only through a return or a break, so the lines
    // after it run only on failure.
    missingId: {
      // Lookups run in field-name order, and the first missing view ends the search. If both
      // baud_switch and pin_tv were absent, only baud_switch would be reported.
      id = R.id.baud_para_et;
      EditText baudParaEt = rootView.findViewById(id);
      if (baudParaEt == null) {
        break missingId;
      }

      id = R.id.baud_switch;
      SwitchView baudSwitch = rootView.findViewById(id);
      if (baudSwitch == null) {
        break missingId;
      }

      id = R.id.baud_tv;
      TextView baudTv = rootView.findViewById(id);
      if (baudTv == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so these views may be nested at any
      // depth, for example inside the customCommandLl containers.
      id = R.id.custom_command_et1;
      EditText customCommandEt1 = rootView.findViewById(id);
      if (customCommandEt1 == null) {
        break missingId;
      }

      id = R.id.custom_command_et2;
      EditText customCommandEt2 = rootView.findViewById(id);
      if (customCommandEt2 == null) {
        break missingId;
      }

      id = R.id.custom_command_et3;
      EditText customCommandEt3 = rootView.findViewById(id);
      if (customCommandEt3 == null) {
        break missingId;
      }

      id = R.id.custom_command_et4;
      EditText customCommandEt4 = rootView.findViewById(id);
      if (customCommandEt4 == null) {
        break missingId;
      }

      id = R.id.custom_command_et5;
      EditText customCommandEt5 = rootView.findViewById(id);
      if (customCommandEt5 == null) {
        break missingId;
      }

      id = R.id.custom_command_et6;
      EditText customCommandEt6 = rootView.findViewById(id);
      if (customCommandEt6 == null) {
        break missingId;
      }

      id = R.id.custom_command_et7;
      EditText customCommandEt7 = rootView.findViewById(id);
      if (customCommandEt7 == null) {
        break missingId;
      }

      id = R.id.custom_command_et8;
      EditText customCommandEt8 = rootView.findViewById(id);
      if (customCommandEt8 == null) {
        break missingId;
      }

      id = R.id.custom_command_et9;
      EditText customCommandEt9 = rootView.findViewById(id);
      if (customCommandEt9 == null) {
        break missingId;
      }

      // Each container is fetched on its own even when other fields may lie inside it; a missing
      // container fails here no matter what its children were.
      id = R.id.custom_command_ll1;
      LinearLayout customCommandLl1 = rootView.findViewById(id);
      if (customCommandLl1 == null) {
        break missingId;
      }

      id = R.id.custom_command_ll2;
      LinearLayout customCommandLl2 = rootView.findViewById(id);
      if (customCommandLl2 == null) {
        break missingId;
      }

      id = R.id.custom_command_ll3;
      LinearLayout customCommandLl3 = rootView.findViewById(id);
      if (customCommandLl3 == null) {
        break missingId;
      }

      id = R.id.custom_command_ll4;
      LinearLayout customCommandLl4 = rootView.findViewById(id);
      if (customCommandLl4 == null) {
        break missingId;
      }

      id = R.id.custom_command_ll5;
      LinearLayout customCommandLl5 = rootView.findViewById(id);
      if (customCommandLl5 == null) {
        break missingId;
      }

      id = R.id.custom_command_ll6;
      LinearLayout customCommandLl6 = rootView.findViewById(id);
      if (customCommandLl6 == null) {
        break missingId;
      }

      id = R.id.custom_command_ll7;
      LinearLayout customCommandLl7 = rootView.findViewById(id);
      if (customCommandLl7 == null) {
        break missingId;
      }

      id = R.id.custom_command_ll8;
      LinearLayout customCommandLl8 = rootView.findViewById(id);
      if (customCommandLl8 == null) {
        break missingId;
      }

      id = R.id.custom_command_ll9;
      LinearLayout customCommandLl9 = rootView.findViewById(id);
      if (customCommandLl9 == null) {
        break missingId;
      }

      // A layout that dropped any one of these nine slots would make the whole binding fail, not
      // just that slot.
      id = R.id.custom_parameter_et1;
      EditText customParameterEt1 = rootView.findViewById(id);
      if (customParameterEt1 == null) {
        break missingId;
      }

      id = R.id.custom_parameter_et2;
      EditText customParameterEt2 = rootView.findViewById(id);
      if (customParameterEt2 == null) {
        break missingId;
      }

      id = R.id.custom_parameter_et3;
      EditText customParameterEt3 = rootView.findViewById(id);
      if (customParameterEt3 == null) {
        break missingId;
      }

      id = R.id.custom_parameter_et4;
      EditText customParameterEt4 = rootView.findViewById(id);
      if (customParameterEt4 == null) {
        break missingId;
      }

      id = R.id.custom_parameter_et5;
      EditText customParameterEt5 = rootView.findViewById(id);
      if (customParameterEt5 == null) {
        break missingId;
      }

      id = R.id.custom_parameter_et6;
      EditText customParameterEt6 = rootView.findViewById(id);
      if (customParameterEt6 == null) {
        break missingId;
      }

      id = R.id.custom_parameter_et7;
      EditText customParameterEt7 = rootView.findViewById(id);
      if (customParameterEt7 == null) {
        break missingId;
      }

      id = R.id.custom_parameter_et8;
      EditText customParameterEt8 = rootView.findViewById(id);
      if (customParameterEt8 == null) {
        break missingId;
      }

      id = R.id.custom_parameter_et9;
      EditText customParameterEt9 = rootView.findViewById(id);
      if (customParameterEt9 == null) {
        break missingId;
      }

      // The generic lookup returns whatever type the assignment expects; if the view with this id
      // is not a SwitchView, the assignment throws ClassCastException rather than taking the null
      // path.
      id = R.id.custom_switch1;
      SwitchView customSwitch1 = rootView.findViewById(id);
      if (customSwitch1 == null) {
        break missingId;
      }

      id = R.id.custom_switch2;
      SwitchView customSwitch2 = rootView.findViewById(id);
      if (customSwitch2 == null) {
        break missingId;
      }

      id = R.id.custom_switch3;
      SwitchView customSwitch3 = rootView.findViewById(id);
      if (customSwitch3 == null) {
        break missingId;
      }

      id = R.id.custom_switch4;
      SwitchView customSwitch4 = rootView.findViewById(id);
      if (customSwitch4 == null) {
        break missingId;
      }

      id = R.id.custom_switch5;
      SwitchView customSwitch5 = rootView.findViewById(id);
      if (customSwitch5 == null) {
        break missingId;
      }

      id = R.id.custom_switch6;
      SwitchView customSwitch6 = rootView.findViewById(id);
      if (customSwitch6 == null) {
        break missingId;
      }

      id = R.id.custom_switch7;
      SwitchView customSwitch7 = rootView.findViewById(id);
      if (customSwitch7 == null) {
        break missingId;
      }

      id = R.id.custom_switch8;
      SwitchView customSwitch8 = rootView.findViewById(id);
      if (customSwitch8 == null) {
        break missingId;
      }

      id = R.id.custom_switch9;
      SwitchView customSwitch9 = rootView.findViewById(id);
      if (customSwitch9 == null) {
        break missingId;
      }

      // The three name views are looked up in the same fixed order as their fields: EditText,
      // switch, then label.
      id = R.id.name_para_et;
      EditText nameParaEt = rootView.findViewById(id);
      if (nameParaEt == null) {
        break missingId;
      }

      id = R.id.name_switch;
      SwitchView nameSwitch = rootView.findViewById(id);
      if (nameSwitch == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // Three views with the param_modify prefix come next: the start button, the title text and
      // the toolbar.
      id = R.id.param_modify_start;
      Button paramModifyStart = rootView.findViewById(id);
      if (paramModifyStart == null) {
        break missingId;
      }

      id = R.id.param_modify_title;
      TextView paramModifyTitle = rootView.findViewById(id);
      if (paramModifyTitle == null) {
        break missingId;
      }

      id = R.id.param_modify_toolbar;
      Toolbar paramModifyToolbar = rootView.findViewById(id);
      if (paramModifyToolbar == null) {
        break missingId;
      }

      id = R.id.pin_para_et;
      EditText pinParaEt = rootView.findViewById(id);
      if (pinParaEt == null) {
        break missingId;
      }

      id = R.id.pin_switch;
      SwitchView pinSwitch = rootView.findViewById(id);
      if (pinSwitch == null) {
        break missingId;
      }

      id = R.id.pin_tv;
      TextView pinTv = rootView.findViewById(id);
      if (pinTv == null) {
        break missingId;
      }

      // Runs only after all 48 lookups succeed. The root must itself be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ActivityParameterModificationBinding((ConstraintLayout) rootView, baudParaEt,
          baudSwitch, baudTv, customCommandEt1, customCommandEt2, customCommandEt3, customCommandEt4,
          customCommandEt5, customCommandEt6, customCommandEt7, customCommandEt8, customCommandEt9,
          customCommandLl1, customCommandLl2, customCommandLl3, customCommandLl4, customCommandLl5,
          customCommandLl6, customCommandLl7, customCommandLl8, customCommandLl9,
          customParameterEt1, customParameterEt2, customParameterEt3, customParameterEt4,
          customParameterEt5, customParameterEt6, customParameterEt7, customParameterEt8,
          customParameterEt9, customSwitch1, customSwitch2, customSwitch3, customSwitch4,
          customSwitch5, customSwitch6, customSwitch7, customSwitch8, customSwitch9, nameParaEt,
          nameSwitch, nameTv, paramModifyStart, paramModifyTitle, paramModifyToolbar, pinParaEt,
          pinSwitch, pinTv);
    }
    // Turns the numeric id into its full resource name for the message, so a layout missing pin_tv
    // reports "Missing required view with ID: <package>:id/pin_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
