/*
 * Binds the dispute detail bottom sheet. inflate and inflateWithParent create the
 * bottom_sheet_dispute_detail tree and pass its root to bind. bind resolves sixteen required
 * children by id in a fixed order and hands them, with the root cast to LinearLayout, to the
 * private constructor. The result exposes each child as a public final field, so callers reach
 * them without their own lookups. Lookups stop at the first id that is not found, and bind then
 * throws a NullPointerException naming it instead of returning anything. The binding keeps no
 * state besides these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ellelix.partner.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DisputeDetailSheetBinding
{
  /**
   * Set from the view given to bind and returned by getRoot.
   */
  private final LinearLayout root;
  
  public final CircleImageView civAdminPicture;
  
  public final CircleImageView civUser;
  
  public final ConstraintLayout createDisputeLayout;
  
  /**
   * dismissButton and submitButton are both MaterialButton and come from the ids dismiss and
   * submit, so a mix-up of those ids in the layout would swap the fields without any error.
   */
  public final MaterialButton dismissButton;
  
  public final ImageView supportCallIcon;
  
  public final ImageView supportCallStatusIcon;
  
  public final LinearLayout adminCommentsLayout;
  
  public final LinearLayout disputeStatusContainer;
  
  public final LinearLayout userDisputeCommentLayout;
  
  public final MaterialTextView adminCommentText;
  
  public final MaterialTextView disputeText;
  
  public final MaterialTextView disputeStatusText;
  
  public final MaterialTextView userDisputeText;
  
  public final RecyclerView reasonList;
  
  public final MaterialButton submitButton;
  
  public final TextInputEditText cancelReasonInput;
  
  /**
   * Parameter order must match the argument order in the single call from bind. Several
   * neighbouring parameters share a type, so a swap would still compile and silently mix up
   * fields.
   */
  private DisputeDetailSheetBinding(LinearLayout rootParam, CircleImageView civAdminPictureParam, CircleImageView civUserParam, ConstraintLayout createDisputeLayoutParam, MaterialButton dismissButtonParam, ImageView supportCallIconParam, ImageView supportCallStatusIconParam, LinearLayout adminCommentsLayoutParam, LinearLayout disputeStatusContainerParam, LinearLayout userDisputeCommentLayoutParam, MaterialTextView adminCommentTextParam, MaterialTextView disputeTextParam, MaterialTextView disputeStatusTextParam, MaterialTextView userDisputeTextParam, RecyclerView reasonListParam, MaterialButton submitButtonParam, TextInputEditText cancelReasonInputParam)
  {
    root = rootParam;
    civAdminPicture = civAdminPictureParam;
    civUser = civUserParam;
    createDisputeLayout = createDisputeLayoutParam;
    dismissButton = dismissButtonParam;
    supportCallIcon = supportCallIconParam;
    supportCallStatusIcon = supportCallStatusIconParam;
    adminCommentsLayout = adminCommentsLayoutParam;
    disputeStatusContainer = disputeStatusContainerParam;
    userDisputeCommentLayout = userDisputeCommentLayoutParam;
    adminCommentText = adminCommentTextParam;
    disputeText = disputeTextParam;
    disputeStatusText = disputeStatusTextParam;
    userDisputeText = userDisputeTextParam;
    reasonList = reasonListParam;
    submitButton = submitButtonParam;
    cancelReasonInput = cancelReasonInputParam;
  }
  
  public static DisputeDetailSheetBinding bind(View view)
  {
    // id follows each lookup in turn. On failure it still holds the id that returned null, and that
    // id's resource name goes into the exception.
    int id = R.id.civ_admin_picture;
    // Each lookup nests one level deeper, so reaching the constructor call needs all sixteen
    // results to be non-null. Any null falls through the nested blocks straight to the throw.
    CircleImageView adminPicture = (CircleImageView)ViewBindings.findChildViewById(view, R.id.civ_admin_picture);
    if (adminPicture != null)
    {
      id = R.id.civ_user;
      CircleImageView userPicture = (CircleImageView)ViewBindings.findChildViewById(view, R.id.civ_user);
      if (userPicture != null)
      {
        id = R.id.cl_create_dispute;
        ConstraintLayout createDispute = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.cl_create_dispute);
        if (createDispute != null)
        {
          // For example, if the layout lacks dismiss, civ_admin_picture, civ_user and
          // cl_create_dispute are found and id is set to dismiss. That lookup returns null, the
          // twelve later lookups are skipped, and the message ends with id/dismiss.
          id = R.id.dismiss;
          MaterialButton dismiss = (MaterialButton)ViewBindings.findChildViewById(view, R.id.dismiss);
          if (dismiss != null)
          {
            id = R.id.iv_SupportCall;
            ImageView supportCall = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_SupportCall);
            if (supportCall != null)
            {
              id = R.id.iv_support_call_dispute_status;
              ImageView supportCallStatus = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_support_call_dispute_status);
              if (supportCallStatus != null)
              {
                id = R.id.ll_admin_comments;
                LinearLayout adminComments = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_admin_comments);
                if (adminComments != null)
                {
                  id = R.id.ll_dispute_status_container;
                  LinearLayout disputeStatusLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_dispute_status_container);
                  if (disputeStatusLayout != null)
                  {
                    id = R.id.ll_user_dispute_comment;
                    LinearLayout userDisputeComment = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_user_dispute_comment);
                    if (userDisputeComment != null)
                    {
                      id = R.id.mtv_admin_comment;
                      MaterialTextView adminComment = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.mtv_admin_comment);
                      if (adminComment != null)
                      {
                        id = R.id.mtv_dispute;
                        MaterialTextView dispute = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.mtv_dispute);
                        if (dispute != null)
                        {
                          id = R.id.mtv_dispute_status;
                          MaterialTextView disputeStatus = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.mtv_dispute_status);
                          if (disputeStatus != null)
                          {
                            id = R.id.mtv_user_dispute;
                            MaterialTextView userDispute = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.mtv_user_dispute);
                            if (userDispute != null)
                            {
                              id = R.id.rv_reason;
                              RecyclerView reasons = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rv_reason);
                              if (reasons != null)
                              {
                                id = R.id.submit;
                                MaterialButton submit = (MaterialButton)ViewBindings.findChildViewById(view, R.id.submit);
                                if (submit != null)
                                {
                                  id = R.id.tiet_cancel_reason;
                                  TextInputEditText cancelReason = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.tiet_cancel_reason);
                                  if (cancelReason != null) {
                                    // The root is cast to LinearLayout only at this point, so a
                                    // root of another class gets past every lookup and then fails
                                    // with ClassCastException.
                                    return new DisputeDetailSheetBinding((LinearLayout)view, adminPicture, userPicture, createDispute, dismiss, supportCall, supportCallStatus, adminComments, disputeStatusLayout, userDisputeComment, adminComment, dispute, disputeStatus, userDispute, reasons, submit, cancelReason);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its package:type/entry name to make the message
    // readable. The thrown type is NullPointerException even though nothing was dereferenced.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  public static DisputeDetailSheetBinding inflate(LayoutInflater inflater)
  {
    // Inflates with no parent, so the root gets no parent-specific layout params and is not
    // attached anywhere.
    return inflateWithParent(inflater, null, false);
  }
  
  public static DisputeDetailSheetBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // attachToRoot is passed as false so that inflate returns the sheet's own root rather than
    // parent. When attaching is wanted, addView does it, and bind still receives the sheet root.
    View view = inflater.inflate(R.layout.bottom_sheet_dispute_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The view is attached before bind
      // checks it, so a failing bind leaves it inside parent.
      parent.addView(view);
    }
    return bind(view);
  }
  
  public LinearLayout getRoot()
  {
    return root;
  }
}
