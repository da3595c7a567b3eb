/*
 * Maps a layout resource id and an inflated root view to the binding class for that layout. A
 * static table turns each of the 49 registered R.layout ids into an internal number from 1 to 49.
 * getDataBinder switches on that number, then compares the root view's tag, a string holding the
 * resource folder and layout name, to choose the binding constructor. Layouts with several folder
 * variants, such as sw600dp or land, get a different binding class for each variant. Ids missing
 * from the table yield null, and collectDependencies names the base adapters mapper as this
 * mapper's dependency.
 */
package com.calrizo.common;

import com.calrizo.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.HashCodeHelper;

import app.binding.AccountInfoBinding;
import databinding.LoginScreenBinding;
import app.binding.AnimationBinding;
import app.binding.AutoCompleteFrameBinding;
import app.binding.BackupOptionBinding;
import app.binding.BackupProgressBindingImpl;
import app.binding.BackupProgressCompactBindingImpl;
import app.binding.BackupStatusBinding;
import app.binding.BackupSummaryBinding;
import app.binding.ClickableFileItemBinding;
import app.binding.ContentBinding;
import app.binding.DynamicFileItemBinding;
import app.binding.EditToolbarScreenBinding;
import app.binding.EmptyListScreenBinding;
import app.binding.FileDetailRowBinding;
import app.binding.FileDetailsBinding;
import app.binding.FileItemBindingImpl;
import app.binding.FileListBinding;
import app.binding.FileListBindingImpl;
import app.binding.FileListToolbarBinding;
import app.binding.FileNameItemBinding;
import app.binding.FileRowBindingImpl;
import app.binding.FileVersionItemBinding;
import app.binding.FragmentHostBinding;
import app.binding.FragmentHostBinding2;
import app.binding.IconTextItemClickBinding;
import app.binding.ItemBinding;
import app.binding.InfoRowBindingImpl;
import app.binding.MainContentBinding;
import app.binding.MainDrawerBinding;
import app.binding.MobileBackupBindingImpl;
import app.binding.PagerScreenBinding;
import app.binding.PhotoPreviewBinding;
import app.binding.ProgressBarBinding;
import app.binding.ProgressCardBinding;
import app.binding.RecyclerListBinding;
import app.binding.RecyclerRefreshBindingImpl;
import app.binding.RecyclerToolbarBindingImpl;
import app.binding.RefreshListBindingImpl;
import app.binding.RowBinding;
import app.binding.ScrollEmptyStateBinding;
import app.binding.ScrollTextButtonBinding;
import databinding.ResetPasswordBinding;
import app.binding.SettingsBinding;
import app.binding.ShimmerPagerBindingImpl;
import app.binding.SortOptionsBinding;
import app.binding.TextImageBindingImpl;
import app.binding.TextInputLayoutBinding;
import app.binding.TextItemBinding;
import app.binding.TextLinearBindingImpl;
import app.binding.TextRecyclerBindingImpl;
import app.binding.TitleBindingImpl;
import databinding.ResetSuccessBinding;
import app.binding.ToolbarLayoutBinding;
import databinding.ChallengeScreenBinding;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run consecutively from 1, in order of layout name. 0 is left free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as unregistered.
   */
  private static final int LAYOUT_ACTIVITYEXTERNALUPLOADHANDLER = 1;

  private static final int LAYOUT_ACTIVITYHOMEDASHBOARD = 2;

  private static final int LAYOUT_ACTIVITYNAVDESTINATIONCONTAINER = 3;

  private static final int LAYOUT_ACTIVITYPREVIEWFULLSCREEN = 4;

  private static final int LAYOUT_ACTIVITYSEARCHCONTAINER = 5;

  private static final int LAYOUT_BRIEFCASEMENUOPTIONSBOTTOMSHEET = 6;

  private static final int LAYOUT_CHALLENGESCREEN2FA = 7;

  private static final int LAYOUT_CHANGELANGUAGE = 8;

  private static final int LAYOUT_DEVICES = 9;

  private static final int LAYOUT_DEVICESITEM = 10;

  private static final int LAYOUT_DIALOGSLIDESHOWTILES = 11;

  private static final int LAYOUT_FILEDETAILSCONTAINER = 12;

  private static final int LAYOUT_FILEEXPLORERSORTOPTIONS = 13;

  private static final int LAYOUT_FOLDERDOWNLOADDIALOGCONTENTVIEW = 14;

  private static final int LAYOUT_FRAGMENTBACKUPINPROGRESSSECTION = 15;

  private static final int LAYOUT_FRAGMENTFILEDETAILS = 16;

  private static final int LAYOUT_FRAGMENTFULLSCREENPREVIEW = 17;

  private static final int LAYOUT_FRAGMENTMOBILEBACKUP = 18;

  private static final int LAYOUT_ITEMBRIEFCASEEXPLORERGRIDVIEW = 19;

  private static final int LAYOUT_ITEMBRIEFCASEEXPLORERLISTVIEW = 20;

  private static final int LAYOUT_ITEMDEVICESSECTIONHEADER = 21;

  private static final int LAYOUT_ITEMEXPLORERHEADERVIEW = 22;

  private static final int LAYOUT_ITEMFILEDETAILSBASICINFO = 23;

  private static final int LAYOUT_ITEMFILEDETAILSHEADER = 24;

  private static final int LAYOUT_ITEMFILESORTOPTION = 25;

  private static final int LAYOUT_ITEMFILEVERSION = 26;

  private static final int LAYOUT_ITEMMENUBOTTOMSHEET = 27;

  private static final int LAYOUT_ITEMMUSICEXPLORERGRIDVIEW = 28;

  private static final int LAYOUT_ITEMMUSICEXPLORERLISTVIEW = 29;

  private static final int LAYOUT_ITEMMUSICHOME = 30;

  private static final int LAYOUT_ITEMSEARCHEXPLORERGRIDVIEW = 31;

  private static final int LAYOUT_ITEMSEARCHEXPLORERLISTVIEW = 32;

  private static final int LAYOUT_ITEMSLIDESHOWTHUMB = 33;

  private static final int LAYOUT_LAYOUTCREATEBACKUPFOLDER = 34;

  private static final int LAYOUT_LAYOUTEXPLORERSCREEN = 35;

  private static final int LAYOUT_LAYOUTHEADERNAVIGATIONVIEW = 36;

  private static final int LAYOUT_LAYOUTLOGINVIEW = 37;

  private static final int LAYOUT_LAYOUTMOBILEBACKUPCONFIGURESCREEN = 38;

  private static final int LAYOUT_LAYOUTMUSICHOME = 39;

  private static final int LAYOUT_LAYOUTRESETPASSWORD = 40;

  private static final int LAYOUT_LAYOUTRESETPASSWORDSUCCESS = 41;

  private static final int LAYOUT_LOADINGANIMATION = 42;

  private static final int LAYOUT_MOBILEBACKUPINFORMATION = 43;

  private static final int LAYOUT_MOBILEBACKUPSETUP = 44;

  private static final int LAYOUT_MUSICPLAYERITEM = 45;

  private static final int LAYOUT_MUSICPLAYERSCREEN = 46;

  private static final int LAYOUT_SHARING = 47;

  private static final int LAYOUT_SHARINGITEM = 48;

  private static final int LAYOUT_VIEWFILEICON = 49;

  /**
   * The capacity of 49 equals the number of entries the static block adds. SparseIntArray maps int
   * to int without boxing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // The keys are R.layout resource ids and the values are the internal ids above. Each layout is
    // registered exactly once, so no put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_external_upload_handler, LAYOUT_ACTIVITYEXTERNALUPLOADHANDLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_dashboard, LAYOUT_ACTIVITYHOMEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nav_destination_container, LAYOUT_ACTIVITYNAVDESTINATIONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_full_screen, LAYOUT_ACTIVITYPREVIEWFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_container, LAYOUT_ACTIVITYSEARCHCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.briefcase_menu_options_bottom_sheet, LAYOUT_BRIEFCASEMENUOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_screen_2fa, LAYOUT_CHALLENGESCREEN2FA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_language, LAYOUT_CHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.devices, LAYOUT_DEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.devices_item, LAYOUT_DEVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_slideshow_tiles, LAYOUT_DIALOGSLIDESHOWTILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_details_container, LAYOUT_FILEDETAILSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_explorer_sort_options, LAYOUT_FILEEXPLORERSORTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_download_dialog_content_view, LAYOUT_FOLDERDOWNLOADDIALOGCONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backup_in_progress_section, LAYOUT_FRAGMENTBACKUPINPROGRESSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_details, LAYOUT_FRAGMENTFILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_preview, LAYOUT_FRAGMENTFULLSCREENPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_backup, LAYOUT_FRAGMENTMOBILEBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_briefcase_explorer_grid_view, LAYOUT_ITEMBRIEFCASEEXPLORERGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_briefcase_explorer_list_view, LAYOUT_ITEMBRIEFCASEEXPLORERLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_devices_section_header, LAYOUT_ITEMDEVICESSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explorer_header_view, LAYOUT_ITEMEXPLORERHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_details_basic_info, LAYOUT_ITEMFILEDETAILSBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_details_header, LAYOUT_ITEMFILEDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_sort_option, LAYOUT_ITEMFILESORTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_version, LAYOUT_ITEMFILEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_bottom_sheet, LAYOUT_ITEMMENUBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_explorer_grid_view, LAYOUT_ITEMMUSICEXPLORERGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_explorer_list_view, LAYOUT_ITEMMUSICEXPLORERLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_home, LAYOUT_ITEMMUSICHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_explorer_grid_view, LAYOUT_ITEMSEARCHEXPLORERGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_explorer_list_view, LAYOUT_ITEMSEARCHEXPLORERLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slideshow_thumb, LAYOUT_ITEMSLIDESHOWTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_backup_folder, LAYOUT_LAYOUTCREATEBACKUPFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_explorer_screen, LAYOUT_LAYOUTEXPLORERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_navigation_view, LAYOUT_LAYOUTHEADERNAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_view, LAYOUT_LAYOUTLOGINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mobile_backup_configure_screen, LAYOUT_LAYOUTMOBILEBACKUPCONFIGURESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_music_home, LAYOUT_LAYOUTMUSICHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reset_password, LAYOUT_LAYOUTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reset_password_success, LAYOUT_LAYOUTRESETPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_animation, LAYOUT_LOADINGANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_backup_information, LAYOUT_MOBILEBACKUPINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_backup_setup, LAYOUT_MOBILEBACKUPSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_player_item, LAYOUT_MUSICPLAYERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_player_screen, LAYOUT_MUSICPLAYERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sharing, LAYOUT_SHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sharing_item, LAYOUT_SHARINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_file_icon, LAYOUT_VIEWFILEICON);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.devices gives 9 and reaches case LAYOUT_DEVICES. An id whose layout
    // was never registered gives 0 and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts. A view from an unregistered layout with no
      // tag therefore returns null rather than throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Only the default-folder tag is accepted, and it yields FragmentHostBinding. Any other
        // non-null tag throws an IllegalArgumentException whose message HashCodeHelper.concat
        // builds from the tag and a fixed text. Every case below follows the same pattern.
        case  LAYOUT_ACTIVITYEXTERNALUPLOADHANDLER: {
          if ("layout/activity_external_upload_handler_0".equals(tag)) {
            return new FragmentHostBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for activity_external_upload_handler is invalid. Received: "));
        }
        // This layout has two folder variants. A tag from layout-sw600dp yields MainDrawerBinding,
        // and the default folder yields MainContentBinding. Tags are compared exactly, so a new
        // qualifier folder needs its own branch here or it throws.
        case  LAYOUT_ACTIVITYHOMEDASHBOARD: {
          if ("layout-sw600dp/activity_home_dashboard_0".equals(tag)) {
            return new MainDrawerBinding(null, view);
          }
          if ("layout/activity_home_dashboard_0".equals(tag)) {
            return new MainContentBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for activity_home_dashboard is invalid. Received: "));
        }
        // The one accepted tag yields FragmentHostBinding2, which is a different class from the
        // one used for activity_external_upload_handler.
        case  LAYOUT_ACTIVITYNAVDESTINATIONCONTAINER: {
          if ("layout/activity_nav_destination_container_0".equals(tag)) {
            return new FragmentHostBinding2(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for activity_nav_destination_container is invalid. Received: "));
        }
        // The default tag yields PagerScreenBinding, and any other tag throws.
        case  LAYOUT_ACTIVITYPREVIEWFULLSCREEN: {
          if ("layout/activity_preview_full_screen_0".equals(tag)) {
            return new PagerScreenBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for activity_preview_full_screen is invalid. Received: "));
        }
        // The default tag yields EditToolbarScreenBinding, and any other tag throws.
        case  LAYOUT_ACTIVITYSEARCHCONTAINER: {
          if ("layout/activity_search_container_0".equals(tag)) {
            return new EditToolbarScreenBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for activity_search_container is invalid. Received: "));
        }
        // The default tag yields EmptyListScreenBinding, and any other tag throws.
        case  LAYOUT_BRIEFCASEMENUOPTIONSBOTTOMSHEET: {
          if ("layout/briefcase_menu_options_bottom_sheet_0".equals(tag)) {
            return new EmptyListScreenBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for briefcase_menu_options_bottom_sheet is invalid. Received: "));
        }
        // The default tag yields ChallengeScreenBinding, which is imported from the databinding
        // package rather than app.binding.
        case  LAYOUT_CHALLENGESCREEN2FA: {
          if ("layout/challenge_screen_2fa_0".equals(tag)) {
            return new ChallengeScreenBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for challenge_screen_2fa is invalid. Received: "));
        }
        // The default tag yields AutoCompleteFrameBinding, and any other tag throws.
        case  LAYOUT_CHANGELANGUAGE: {
          if ("layout/change_language_0".equals(tag)) {
            return new AutoCompleteFrameBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for change_language is invalid. Received: "));
        }
        // The default tag yields RecyclerListBinding, and any other tag throws.
        case  LAYOUT_DEVICES: {
          if ("layout/devices_0".equals(tag)) {
            return new RecyclerListBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for devices is invalid. Received: "));
        }
        // The default tag yields TextImageBindingImpl. Classes ending in Impl are built the same
        // way as the others, from a null component and the root view.
        case  LAYOUT_DEVICESITEM: {
          if ("layout/devices_item_0".equals(tag)) {
            return new TextImageBindingImpl(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for devices_item is invalid. Received: "));
        }
        // The default tag yields RecyclerToolbarBindingImpl, and any other tag throws.
        case  LAYOUT_DIALOGSLIDESHOWTILES: {
          if ("layout/dialog_slideshow_tiles_0".equals(tag)) {
            return new RecyclerToolbarBindingImpl(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for dialog_slideshow_tiles is invalid. Received: "));
        }
        // The default tag yields ShimmerPagerBindingImpl, and any other tag throws.
        case  LAYOUT_FILEDETAILSCONTAINER: {
          if ("layout/file_details_container_0".equals(tag)) {
            return new ShimmerPagerBindingImpl(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for file_details_container is invalid. Received: "));
        }
        // The default tag yields TextRecyclerBindingImpl, and any other tag throws.
        case  LAYOUT_FILEEXPLORERSORTOPTIONS: {
          if ("layout/file_explorer_sort_options_0".equals(tag)) {
            return new TextRecyclerBindingImpl(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for file_explorer_sort_options is invalid. Received: "));
        }
        // The default tag yields BackupOptionBinding, and any other tag throws.
        case  LAYOUT_FOLDERDOWNLOADDIALOGCONTENTVIEW: {
          if ("layout/folder_download_dialog_content_view_0".equals(tag)) {
            return new BackupOptionBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for folder_download_dialog_content_view is invalid. Received: "));
        }
        // The default folder yields BackupProgressBindingImpl, and layout-sw600dp-land yields
        // BackupProgressCompactBindingImpl. A plain layout-land or layout-sw600dp tag matches
        // neither branch and throws.
        case  LAYOUT_FRAGMENTBACKUPINPROGRESSSECTION: {
          if ("layout/fragment_backup_in_progress_section_0".equals(tag)) {
            return new BackupProgressBindingImpl(null, view);
          }
          if ("layout-sw600dp-land/fragment_backup_in_progress_section_0".equals(tag)) {
            return new BackupProgressCompactBindingImpl(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for fragment_backup_in_progress_section is invalid. Received: "));
        }
        // Two variants: a tag from layout-land yields FileListToolbarBinding, and the default
        // folder yields FileListBinding.
        case  LAYOUT_FRAGMENTFILEDETAILS: {
          if ("layout-land/fragment_file_details_0".equals(tag)) {
            return new FileListToolbarBinding(null, view);
          }
          if ("layout/fragment_file_details_0".equals(tag)) {
            return new FileListBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for fragment_file_details is invalid. Received: "));
        }
        // The default tag yields RowBinding, and any other tag throws.
        case  LAYOUT_FRAGMENTFULLSCREENPREVIEW: {
          if ("layout/fragment_full_screen_preview_0".equals(tag)) {
            return new RowBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for fragment_full_screen_preview is invalid. Received: "));
        }
        // Two variants: layout-sw600dp-land yields MobileBackupBindingImpl, and the default folder
        // yields SettingsBinding. Any other qualifier, such as plain land, throws.
        case  LAYOUT_FRAGMENTMOBILEBACKUP: {
          if ("layout-sw600dp-land/fragment_mobile_backup_0".equals(tag)) {
            return new MobileBackupBindingImpl(null, view);
          }
          if ("layout/fragment_mobile_backup_0".equals(tag)) {
            return new SettingsBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for fragment_mobile_backup is invalid. Received: "));
        }
        // The default tag yields FileItemBindingImpl. The grid and list forms of this explorer
        // item are separate layouts with separate internal ids and bindings.
        case  LAYOUT_ITEMBRIEFCASEEXPLORERGRIDVIEW: {
          if ("layout/item_briefcase_explorer_grid_view_0".equals(tag)) {
            return new FileItemBindingImpl(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for item_briefcase_explorer_grid_view is invalid. Received: "));
        }
        // The default tag yields FileRowBindingImpl, the list counterpart of the grid binding
        // above.
        case  LAYOUT_ITEMBRIEFCASEEXPLORERLISTVIEW: {
          if ("layout/item_briefcase_explorer_list_view_0".equals(tag)) {
            return new FileRowBindingImpl(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for item_briefcase_explorer_list_view is invalid. Received: "));
        }
        // The default tag yields TitleBindingImpl, and any other tag throws.
        case  LAYOUT_ITEMDEVICESSECTIONHEADER: {
          if ("layout/item_devices_section_header_0".equals(tag)) {
            return new TitleBindingImpl(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for item_devices_section_header is invalid. Received: "));
        }
        // The default tag yields ContentBinding, and any other tag throws.
        case  LAYOUT_ITEMEXPLORERHEADERVIEW: {
          if ("layout/item_explorer_header_view_0".equals(tag)) {
            return new ContentBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for item_explorer_header_view is invalid. Received: "));
        }
        // The default tag yields FileDetailsBinding, and any other tag throws.
        case  LAYOUT_ITEMFILEDETAILSBASICINFO: {
          if ("layout/item_file_details_basic_info_0".equals(tag)) {
            return new FileDetailsBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for item_file_details_basic_info is invalid. Received: "));
        }
        // The default tag yields TextItemBinding, and any other tag throws.
        case  LAYOUT_ITEMFILEDETAILSHEADER: {
          if ("layout/item_file_details_header_0".equals(tag)) {
            return new TextItemBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for item_file_details_header is invalid. Received: "));
        }
        // The default tag yields SortOptionsBinding, and any other tag throws.
        case  LAYOUT_ITEMFILESORTOPTION: {
          if ("layout/item_file_sort_option_0".equals(tag)) {
            return new SortOptionsBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for item_file_sort_option is invalid. Received: "));
        }
        // The default tag yields FileVersionItemBinding, and any other tag throws.
        case  LAYOUT_ITEMFILEVERSION: {
          if ("layout/item_file_version_0".equals(tag)) {
            return new FileVersionItemBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for item_file_version is invalid. Received: "));
        }
        // The default tag yields ItemBinding, and any other tag throws.
        case  LAYOUT_ITEMMENUBOTTOMSHEET: {
          if ("layout/item_menu_bottom_sheet_0".equals(tag)) {
            return new ItemBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for item_menu_bottom_sheet is invalid. Received: "));
        }
        // The default tag yields FileDetailRowBinding for the music grid item.
        case  LAYOUT_ITEMMUSICEXPLORERGRIDVIEW: {
          if ("layout/item_music_explorer_grid_view_0".equals(tag)) {
            return new FileDetailRowBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for item_music_explorer_grid_view is invalid. Received: "));
        }
        // The default tag yields FileNameItemBinding for the music list item.
        case  LAYOUT_ITEMMUSICEXPLORERLISTVIEW: {
          if ("layout/item_music_explorer_list_view_0".equals(tag)) {
            return new FileNameItemBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for item_music_explorer_list_view is invalid. Received: "));
        }
        // The default tag yields IconTextItemClickBinding, and any other tag throws.
        case  LAYOUT_ITEMMUSICHOME: {
          if ("layout/item_music_home_0".equals(tag)) {
            return new IconTextItemClickBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for item_music_home is invalid. Received: "));
        }
        // The default tag yields ClickableFileItemBinding for the search grid item.
        case  LAYOUT_ITEMSEARCHEXPLORERGRIDVIEW: {
          if ("layout/item_search_explorer_grid_view_0".equals(tag)) {
            return new ClickableFileItemBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for item_search_explorer_grid_view is invalid. Received: "));
        }
        // The default tag yields DynamicFileItemBinding for the search list item.
        case  LAYOUT_ITEMSEARCHEXPLORERLISTVIEW: {
          if ("layout/item_search_explorer_list_view_0".equals(tag)) {
            return new DynamicFileItemBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for item_search_explorer_list_view is invalid. Received: "));
        }
        // The default tag yields ProgressCardBinding, and any other tag throws.
        case  LAYOUT_ITEMSLIDESHOWTHUMB: {
          if ("layout/item_slideshow_thumb_0".equals(tag)) {
            return new ProgressCardBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for item_slideshow_thumb is invalid. Received: "));
        }
        // The default tag yields TextInputLayoutBinding, and any other tag throws.
        case  LAYOUT_LAYOUTCREATEBACKUPFOLDER: {
          if ("layout/layout_create_backup_folder_0".equals(tag)) {
            return new TextInputLayoutBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for layout_create_backup_folder is invalid. Received: "));
        }
        // The default tag yields RecyclerRefreshBindingImpl, and any other tag throws.
        case  LAYOUT_LAYOUTEXPLORERSCREEN: {
          if ("layout/layout_explorer_screen_0".equals(tag)) {
            return new RecyclerRefreshBindingImpl(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for layout_explorer_screen is invalid. Received: "));
        }
        // The default tag yields TextLinearBindingImpl, and any other tag throws.
        case  LAYOUT_LAYOUTHEADERNAVIGATIONVIEW: {
          if ("layout/layout_header_navigation_view_0".equals(tag)) {
            return new TextLinearBindingImpl(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for layout_header_navigation_view is invalid. Received: "));
        }
        // The default tag yields LoginScreenBinding, which is imported from the databinding
        // package.
        case  LAYOUT_LAYOUTLOGINVIEW: {
          if ("layout/layout_login_view_0".equals(tag)) {
            return new LoginScreenBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for layout_login_view is invalid. Received: "));
        }
        // The default tag yields BackupStatusBinding, and any other tag throws.
        case  LAYOUT_LAYOUTMOBILEBACKUPCONFIGURESCREEN: {
          if ("layout/layout_mobile_backup_configure_screen_0".equals(tag)) {
            return new BackupStatusBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for layout_mobile_backup_configure_screen is invalid. Received: "));
        }
        // The default tag yields BackupSummaryBinding, and any other tag throws.
        case  LAYOUT_LAYOUTMUSICHOME: {
          if ("layout/layout_music_home_0".equals(tag)) {
            return new BackupSummaryBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for layout_music_home is invalid. Received: "));
        }
        // The default tag yields ResetPasswordBinding, and any other tag throws.
        case  LAYOUT_LAYOUTRESETPASSWORD: {
          if ("layout/layout_reset_password_0".equals(tag)) {
            return new ResetPasswordBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for layout_reset_password is invalid. Received: "));
        }
        // The default tag yields ResetSuccessBinding, and any other tag throws.
        case  LAYOUT_LAYOUTRESETPASSWORDSUCCESS: {
          if ("layout/layout_reset_password_success_0".equals(tag)) {
            return new ResetSuccessBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for layout_reset_password_success is invalid. Received: "));
        }
        // The default tag yields AnimationBinding, and any other tag throws.
        case  LAYOUT_LOADINGANIMATION: {
          if ("layout/loading_animation_0".equals(tag)) {
            return new AnimationBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for loading_animation is invalid. Received: "));
        }
        // The default tag yields ProgressBarBinding, and any other tag throws.
        case  LAYOUT_MOBILEBACKUPINFORMATION: {
          if ("layout/mobile_backup_information_0".equals(tag)) {
            return new ProgressBarBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for mobile_backup_information is invalid. Received: "));
        }
        // Three variants: the default folder yields ToolbarLayoutBinding, sw600dp-land yields
        // ScrollEmptyStateBinding, and land yields ScrollTextButtonBinding. Because each check is
        // an exact equals, the order of the branches does not change the result. For example,
        // "layout-land/mobile_backup_setup_0" fails the first two checks and returns
        // ScrollTextButtonBinding.
        case  LAYOUT_MOBILEBACKUPSETUP: {
          if ("layout/mobile_backup_setup_0".equals(tag)) {
            return new ToolbarLayoutBinding(null, view);
          }
          if ("layout-sw600dp-land/mobile_backup_setup_0".equals(tag)) {
            return new ScrollEmptyStateBinding(null, view);
          }
          if ("layout-land/mobile_backup_setup_0".equals(tag)) {
            return new ScrollTextButtonBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for mobile_backup_setup is invalid. Received: "));
        }
        // The default tag yields InfoRowBindingImpl, and any other tag throws.
        case  LAYOUT_MUSICPLAYERITEM: {
          if ("layout/music_player_item_0".equals(tag)) {
            return new InfoRowBindingImpl(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for music_player_item is invalid. Received: "));
        }
        // The default tag yields FileListBindingImpl, which is a different class from the
        // FileListBinding used for fragment_file_details.
        case  LAYOUT_MUSICPLAYERSCREEN: {
          if ("layout/music_player_screen_0".equals(tag)) {
            return new FileListBindingImpl(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for music_player_screen is invalid. Received: "));
        }
        // The default tag yields RefreshListBindingImpl, and any other tag throws.
        case  LAYOUT_SHARING: {
          if ("layout/sharing_0".equals(tag)) {
            return new RefreshListBindingImpl(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for sharing is invalid. Received: "));
        }
        // The default tag yields AccountInfoBinding, and any other tag throws.
        case  LAYOUT_SHARINGITEM: {
          if ("layout/sharing_item_0".equals(tag)) {
            return new AccountInfoBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for sharing_item is invalid. Received: "));
        }
        // This is the last registered id, 49. The default tag yields PhotoPreviewBinding, and any
        // other tag throws.
        case  LAYOUT_VIEWFILEICON: {
          if ("layout/view_file_icon_0".equals(tag)) {
            return new PhotoPreviewBinding(null, view);
          }
          throw new IllegalArgumentException(HashCodeHelper.concat(tag, "The tag for view_file_icon is invalid. Received: "));
        }
      }
    }
    // This is reached only for unregistered ids, because every case above either returns a binding
    // or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view getDataBinder, where 0 means the id is not registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as in the single-view getDataBinder: a missing tag on the first root of a known layout throws rather than
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns no binding for any
    // layout, registered or not.
    return null;
  }
}
