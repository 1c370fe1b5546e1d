/*
 * Turns relationship-related server error codes and relation type numbers into user-facing toasts,
 * display names and title or tag images. Each method switches on an integer relation type (1 to
 * 13, with 6 handled only in places) or an error code, then reads a string through AppUtils or
 * sets a mipmap background on an ImageView. handleRelationError first resolves the relation type
 * from a goods id through ContractGoodsManager and then reuses getRelationLabel to fill message
 * templates. The class holds no mutable state, so its methods can be called in any order through
 * the shared INSTANCE.
 */
package relation.ui;

import android.widget.ImageView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.RelationCodeError;
import com.hjq.toast.Toaster;

import java.util.HashMap;
import java.util.Map;

import app.manager.ContractGoodsManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import utils.AppUtils;
import app.util.JsonUtil;
import app.util.TimeUtils;

/**
 * Stateless helper whose only field is the singleton below; every result comes from the arguments
 * plus app resources.
 */
public final class RelationHelper {
   /**
    * Shared instance that callers use; the class defines no constructor, so it also gets the
    * implicit public one.
    */
   @NotNull
   public static final RelationHelper INSTANCE = new RelationHelper();

   /**
    * Picks a toast for an error code: 130003 and 130004 format the matching template with the
    * relation's name string, 130026 shows a fixed message, and any other code goes to the generic
    * request-failed toast. For example, code 130003 with relationType 2 formats
    * text_self_relation_ship with text_jy.
    */
   public final void showRelationError(int code, int relationType) {
      switch (code) {
         case 130003:
            // the current user already has a relationship of this type
            switch (relationType) {
               // Each case passes one name string as the single format argument, so the template
               // must carry exactly one placeholder to receive it.
               case 1:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_self_relation_ship), AppUtils.getAppString(R.string.text_cp)));
                  break;
               case 2:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_self_relation_ship), AppUtils.getAppString(R.string.text_jy)));
                  break;
               case 3:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_self_relation_ship), AppUtils.getAppString(R.string.text_jm)));
                  break;
               case 4:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_self_relation_ship), AppUtils.getAppString(R.string.text_sf)));
                  break;
               case 5:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_self_relation_ship), AppUtils.getAppString(R.string.text_td)));
                  break;
               case 7:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_self_relation_ship), AppUtils.getAppString(R.string.text_zacp)));
                  break;
               case 8:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_self_relation_ship), AppUtils.getAppString(R.string.text_ydcp)));
                  break;
               case 9:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_self_relation_ship), AppUtils.getAppString(R.string.text_zy)));
                  break;
               case 10:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_self_relation_ship), AppUtils.getAppString(R.string.text_cjjm)));
                  break;
               case 11:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_self_relation_ship), AppUtils.getAppString(R.string.text_lug)));
                  break;
               case 12:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_self_relation_ship), AppUtils.getAppString(R.string.text_zs)));
                  break;
               case 13:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_self_relation_ship), AppUtils.getAppString(R.string.text_at)));
                  break;
               // Types with no case here (6 and anything outside 1 to 13) show a not-supported
               // message instead of a formatted one.
               default:
                  Toaster.show(AppUtils.getAppString(R.string.text_not_supported_yet_relation));
                  break;
            }
            break;
         case 130004:
            // the other user already has a relationship of this type
            switch (relationType) {
               case 1:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_he_relation_ship), AppUtils.getAppString(R.string.text_cp)));
                  break;
               case 2:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_he_relation_ship), AppUtils.getAppString(R.string.text_jy)));
                  break;
               case 3:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_he_relation_ship), AppUtils.getAppString(R.string.text_jm)));
                  break;
               case 4:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_he_relation_ship), AppUtils.getAppString(R.string.text_sf)));
                  break;
               case 5:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_he_relation_ship), AppUtils.getAppString(R.string.text_td)));
                  break;
               case 7:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_he_relation_ship), AppUtils.getAppString(R.string.text_zacp)));
                  break;
               case 8:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_he_relation_ship), AppUtils.getAppString(R.string.text_ydcp)));
                  break;
               case 9:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_he_relation_ship), AppUtils.getAppString(R.string.text_zy)));
                  break;
               case 10:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_he_relation_ship), AppUtils.getAppString(R.string.text_cjjm)));
                  break;
               case 11:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_he_relation_ship), AppUtils.getAppString(R.string.text_lug)));
                  break;
               case 12:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_he_relation_ship), AppUtils.getAppString(R.string.text_zs)));
                  break;
               case 13:
                  Toaster.show(String.format(AppUtils.getAppString(R.string.text_he_relation_ship), AppUtils.getAppString(R.string.text_at)));
                  break;
               default:
                  Toaster.show(AppUtils.getAppString(R.string.text_not_supported_yet_relation));
                  break;
            }
            break;
         // This code ignores relationType, so the same message appears whatever type was
         // requested.
         case 130026:
            Toaster.show(AppUtils.getAppString(R.string.text_it_s_already_a_relationship));
            break;
         // Any code not listed above, including other 1300xx codes, is passed on unchanged to
         // AppUtils.showRequestFailedToast.
         default:
            AppUtils.showRequestFailedToast(code);
            break;
      }
   }

   /**
    * Sets the invite title image for a relation type; a null view is tolerated and nothing
    * happens, and every type from 1 to 13 except 6 has its own image.
    */
   public final void setInviteTitle(@Nullable ImageView imageView, int relationType) {
      switch (relationType) {
         case 1:
            if (imageView != null) {
               imageView.setBackgroundResource(R.mipmap.ic_invite_cp_title);
            }
            break;
         case 2:
            if (imageView != null) {
               imageView.setBackgroundResource(R.mipmap.ic_invite_jy_title);
            }
            break;
         case 3:
            if (imageView != null) {
               imageView.setBackgroundResource(R.mipmap.ic_invite_jm_title);
            }
            break;
         case 4:
            if (imageView != null) {
               imageView.setBackgroundResource(R.mipmap.ic_invite_sf_title);
            }
            break;
         case 5:
            if (imageView != null) {
               imageView.setBackgroundResource(R.mipmap.ic_invite_td_title);
            }
            break;
         case 7:
            if (imageView != null) {
               imageView.setBackgroundResource(R.mipmap.ic_invite_zacp_title);
            }
            break;
         case 8:
            if (imageView != null) {
               imageView.setBackgroundResource(R.mipmap.ic_invite_ydcp_title);
            }
            break;
         case 9:
            if (imageView != null) {
               imageView.setBackgroundResource(R.mipmap.ic_invite_zy_title);
            }
            break;
         case 10:
            if (imageView != null) {
               // Type 10 uses ic_invite_my_title, whereas its name string elsewhere is text_cjjm;
               // the resource names do not follow one pattern across types.
               imageView.setBackgroundResource(R.mipmap.ic_invite_my_title);
            }
            break;
         case 11:
            if (imageView != null) {
               imageView.setBackgroundResource(R.mipmap.ic_invite_lug_title);
            }
            break;
         case 12:
            if (imageView != null) {
               imageView.setBackgroundResource(R.mipmap.ic_invite_zs_title);
            }
            break;
         case 13:
            if (imageView != null) {
               imageView.setBackgroundResource(R.mipmap.ic_invite_at_title);
            }
            break;
         // Unknown types, including 6, fall back to the image used for type 1.
         default:
            if (imageView != null) {
               imageView.setBackgroundResource(R.mipmap.ic_invite_cp_title);
            }
            break;
      }
   }

   /**
    * Sets the apply title image; several types share one image (1, 7 and 8; 2 and 9; 3 and 10),
    * and the apply flag matters only for types 4, 5, 12 and 13.
    */
   public final void setApplyTitle(@Nullable ImageView imageView, int relationType, boolean apply) {
      switch (relationType) {
         case 1:
         case 7:
         case 8:
            if (imageView != null) {
               imageView.setBackgroundResource(R.mipmap.ic_apply_cp_title);
            }
            break;
         case 2:
         case 9:
            if (imageView != null) {
               imageView.setBackgroundResource(R.mipmap.ic_apply_jy_title);
            }
            break;
         case 3:
         case 10:
            if (imageView != null) {
               imageView.setBackgroundResource(R.mipmap.ic_apply_jm_title);
            }
            break;
         // For 4 or 12 the apply flag chooses the image: true gives the sf title and false gives
         // the td title. The inner break leaves the switch so the false branch is not also
         // applied.
         case 4:
         case 12:
            if (apply) {
               if (imageView != null) {
                  imageView.setBackgroundResource(R.mipmap.ic_apply_sf_title);
               }
               break;
            }
            if (imageView != null) {
               imageView.setBackgroundResource(R.mipmap.ic_apply_td_title);
            }
            break;
         // Mirror of the case above: for 5 or 13, apply true gives the td title and false gives
         // the sf title. Swapping either pair changes which image the user sees.
         case 5:
         case 13:
            if (apply) {
               if (imageView != null) {
                  imageView.setBackgroundResource(R.mipmap.ic_apply_td_title);
               }
               break;
            }
            if (imageView != null) {
               imageView.setBackgroundResource(R.mipmap.ic_apply_sf_title);
            }
            break;
         case 11:
            if (imageView != null) {
               imageView.setBackgroundResource(R.mipmap.ic_apply_lug_title);
            }
            break;
         // Type 6 and any other unlisted value reuse the type 1 apply image.
         default:
            if (imageView != null) {
               imageView.setBackgroundResource(R.mipmap.ic_apply_cp_title);
            }
            break;
      }
   }

   /**
    * Chooses an upgrade title image through nested inequality checks instead of a switch. It uses
    * the same groupings as setApplyTitle but has no apply flag. Worked example: relationType 12
    * passes the first three tests, fails the 4-or-12 test and gets ic_upgrade_sf_title;
    * relationType 6 falls through every test to ic_upgrade_cp_title.
    */
   public final void setUpgradeTitle(@Nullable ImageView imageView, int relationType) {
      if (relationType != 1 && relationType != 7 && relationType != 8) {
         if (relationType != 2 && relationType != 9) {
            if (relationType != 3 && relationType != 10) {
               if (relationType != 4 && relationType != 12) {
                  // Only 5 and 13 reach the td image; every other value that gets this far takes
                  // the cp fallback in the else branch.
                  if (relationType == 5 || relationType == 13) {
                     if (imageView != null) {
                        imageView.setBackgroundResource(R.mipmap.ic_upgrade_td_title);
                     }
                  } else if (imageView != null) {
                     imageView.setBackgroundResource(R.mipmap.ic_upgrade_cp_title);
                  }
               } else if (imageView != null) {
                  imageView.setBackgroundResource(R.mipmap.ic_upgrade_sf_title);
               }
            } else if (imageView != null) {
               imageView.setBackgroundResource(R.mipmap.ic_upgrade_jm_title);
            }
         } else if (imageView != null) {
            imageView.setBackgroundResource(R.mipmap.ic_upgrade_jy_title);
         }
      } else if (imageView != null) {
         imageView.setBackgroundResource(R.mipmap.ic_upgrade_cp_title);
      }

   }

   /**
    * Returns the display name string for a relation type. A null argument and every value without
    * a case, including 6, give text_unknown_relation, so callers always get the AppUtils lookup
    * result rather than null from this method itself.
    */
   @Nullable
   public final String getRelationName(@Nullable Integer relationType) {
      if (relationType != null) {
         switch (relationType) {
            case 1:
               return AppUtils.getAppString(R.string.text_cp);
            case 2:
               return AppUtils.getAppString(R.string.text_jy);
            case 3:
               return AppUtils.getAppString(R.string.text_jm);
            case 7:
               return AppUtils.getAppString(R.string.text_zacp);
            // 4 and 5 share text_st here, while showRelationError uses separate strings (text_sf,
            // text_td) for them.
            case 4:
            case 5:
               return AppUtils.getAppString(R.string.text_st);
            case 8:
               return AppUtils.getAppString(R.string.text_ydcp);
            case 9:
               return AppUtils.getAppString(R.string.text_zy);
            case 10:
               return AppUtils.getAppString(R.string.text_cjjm);
            case 11:
               return AppUtils.getAppString(R.string.text_lug);
            case 12:
               return AppUtils.getAppString(R.string.text_zs);
            case 13:
               return AppUtils.getAppString(R.string.text_at);
         }
      }
      return AppUtils.getAppString(R.string.text_unknown_relation);
   }

   /**
    * Builds a new map on every call from relation type to tag icon resource id, with 13 keys.
    * Unlike the other lookups it includes type 6; a type missing from the map gives null from get,
    * so callers must handle that.
    */
   @NotNull
   public final Map<Integer, Integer> getRelationTagIcons() {
      Map<Integer, Integer> icons = new HashMap<>();
      icons.put(1, R.mipmap.ic_item_cp_tag);
      icons.put(7, R.mipmap.ic_item_zacp_tag);
      icons.put(8, R.mipmap.ic_item_ydcp_tag);
      icons.put(6, R.mipmap.ic_item_sh_tag);
      // One boxed id is reused so that types 4 and 5 map to the same st tag icon.
      Integer stTag = R.mipmap.ic_item_st_tag;
      icons.put(4, stTag);
      icons.put(5, stTag);
      icons.put(2, R.mipmap.ic_item_jy_tag);
      icons.put(9, R.mipmap.ic_item_zy_tag);
      icons.put(3, R.mipmap.ic_item_jm_tag);
      icons.put(10, R.mipmap.ic_item_my_tag);
      icons.put(11, R.mipmap.ic_item_lug_tag);
      icons.put(12, R.mipmap.ic_item_zs_tag);
      icons.put(13, R.mipmap.ic_item_at_tag);
      return icons;
   }

   /**
    * True for 1, 7 and 8, the same group that shares the cp image in setApplyTitle and
    * setUpgradeTitle.
    */
   public final boolean isCpRelation(int relationType) {
      return relationType == 1 || relationType == 7 || relationType == 8;
   }

   /**
    * Gives the same type-to-string mapping as getRelationName, and the result depends only on
    * relationType. handleRelationError uses it to fill %s-style templates.
    */
   public final String getRelationLabel(Integer relationType, Integer code) {
      if (relationType != null) {
         switch (relationType) {
            case 1:
               return AppUtils.getAppString(R.string.text_cp);
            case 2:
               return AppUtils.getAppString(R.string.text_jy);
            case 3:
               return AppUtils.getAppString(R.string.text_jm);
            case 7:
               return AppUtils.getAppString(R.string.text_zacp);
            case 4:
            case 5:
               return AppUtils.getAppString(R.string.text_st);
            case 8:
               return AppUtils.getAppString(R.string.text_ydcp);
            case 9:
               return AppUtils.getAppString(R.string.text_zy);
            case 10:
               return AppUtils.getAppString(R.string.text_cjjm);
            case 11:
               return AppUtils.getAppString(R.string.text_lug);
            case 12:
               return AppUtils.getAppString(R.string.text_zs);
            case 13:
               return AppUtils.getAppString(R.string.text_at);
         }
      }
      return AppUtils.getAppString(R.string.text_unknown_relation);
   }

   /**
    * Shows a toast for a failed relation request. The relation type is not passed in; it is looked
    * up from goodsId. Error codes are tested first, so the type-6 guard message appears only when
    * the code matches none of the listed ones. If error is null, only the type-6 branch can show
    * anything.
    */
   public final void handleRelationError(@Nullable ApiException error, @Nullable Integer goodsId) {
      Integer code = null;
      Object dataInfo = null;
      Integer relationType;
      // A null goodsId skips the manager lookup, so the labels in the templates below become
      // text_unknown_relation.
      if (goodsId != null) {
         relationType = ContractGoodsManager.getInstance().getContractTypeByGoodsId(goodsId);
      } else {
         relationType = null;
      }

      Integer errorCode;
      // Reading the code once into a nullable Integer lets each branch below compare it with a
      // literal without dereferencing a null error.
      if (error != null) {
         errorCode = error.getCode();
      } else {
         errorCode = null;
      }

      if (errorCode != null && errorCode == 130003) {
         String template = AppUtils.getAppString(R.string.text_self_relation_ship);
         if (error != null) {
            code = error.getCode();
         }
         // For example, code 130004 with a goods id whose contract type is 9 shows
         // text_he_relation_ship formatted with text_zy.
         Toaster.show(String.format(template, getRelationLabel(relationType, code)));
      } else if (errorCode != null && errorCode == 130004) {
         String template = AppUtils.getAppString(R.string.text_he_relation_ship);
         if (error != null) {
            code = error.getCode();
         }
         Toaster.show(String.format(template, getRelationLabel(relationType, code)));
      } else if (errorCode != null && errorCode == 130013) {
         Toaster.show(AppUtils.getAppString(R.string.text_The_applied_yonghu_does_not_exist));
      } else if (errorCode != null && errorCode == 130024) {
         Toaster.show(AppUtils.getAppString(R.string.text_the_relationship_card_does_not_exist));
      } else if (errorCode != null && errorCode == 130025) {
         // For 130025 the payload from getDataInfo is turned into JSON and parsed back into a
         // RelationCodeError, which yields a typed remaining time for TimeUtils to format into the
         // invitation_sent template.
         if (error != null) {
            dataInfo = error.getDataInfo();
         }
         String remainTime = TimeUtils.formatRemainTime(JsonUtil.parseObject(JsonUtil.toJson(dataInfo), RelationCodeError.class).getRemainTime());
         String template = AppUtils.getAppString(R.string.invitation_sent);
         Toaster.show(String.format(template, remainTime));
      } else if (errorCode != null && errorCode == 130026) {
         // Like 130003 and 130004, this template takes the relation label, but it uses a different
         // string from the one showRelationError shows for 130026.
         String template = AppUtils.getAppString(R.string.text_same_relation);
         if (error != null) {
            code = error.getCode();
         }
         Toaster.show(String.format(template, getRelationLabel(relationType, code)));
      } else if (errorCode != null && errorCode == 130028) {
         Toaster.show(AppUtils.getAppString(R.string.text_the_yonghu_already_has_this_relationship));
      } else if (relationType != null && relationType == 6) {
         Toaster.show(AppUtils.getAppString(R.string.text_Guard_failure));
      } else if (error != null) {
         AppUtils.showRequestFailedToast(error.getCode());
      }
   }
}
