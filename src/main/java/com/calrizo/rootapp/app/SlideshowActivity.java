/*
 * Shows the image files of a folder as a thumbnail grid and as a full-screen swipeable pager,
 * stacked in one content area. onCreate reads the folder from the intent, builds both views over
 * the shared files list and starts a loader. When loading finishes, the entries are filtered to
 * image types, the list is replaced and both adapters are notified. Tapping a grid cell reveals
 * the pager at that position, and back or an empty list returns to the grid. The options menu
 * appears only while the pager is visible and acts on the pager's current file, and pager
 * visibility is saved across recreation.
 */
package com.calrizo.rootapp.app;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import actions.FileAction;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.communication.Communications;
import com.calrizo.communication.FileListLoader;
import com.calrizo.quarovex.R;
import com.calrizo.objects.File;

import compat.CompatActivity;
import compat.SupportActionBar;

import dialogs.DeleteDialog;

import imaging.ThumbnailLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import listeners.FadeInListener;

import media.ImageFormats;

import menus.MenuHelper;

import operations.FileOperations;

import permission.PermissionRequester;

import util.Membership;

public class SlideshowActivity extends CompatActivity implements PermissionRequester.Callback {
	public File file;
	/**
	 * Backing list for both adapters, which read this field on every call. It starts empty, so
	 * both report zero items until the first load, and onLoadFinished replaces it whole rather
	 * than editing it.
	 */
	public List<File> files = new ArrayList<>();

	public TextView titleView;
	public TextView subtitleView;
	public GridView gridView;
	public ViewPager pager;
	
	public BaseAdapter gridAdapter = new BaseAdapter() {
		@Override
		public int getCount() {
			return files.size();
		}

		@Override
		public Object getItem(int position) {
			return files.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.slideshow_thumb, parent, false);
			}
			
			final File file = files.get(position);

			ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView);
			final ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.imageViewProgressBar);
			
			// Clears the previous drawable and re-tags the cell with the new file's id, so a
			// recycled cell does not keep showing an earlier thumbnail while the new one loads.
			imageView.setTag(file.getId());
			imageView.setImageDrawable(null);
			imageView.setScaleType( ImageView.ScaleType.CENTER );
			progressBar.setVisibility(View.VISIBLE);

			ThumbnailLoader.get(SlideshowActivity.this).load(imageView, file, 2, new ThumbnailLoader.Listener() {
				@Override
				public void onError(ImageView imageView) {
					imageView.setScaleType( ImageView.ScaleType.CENTER );
					imageView.setImageResource( R.drawable.no_image_preview);
					progressBar.setVisibility( View.GONE );
				}

				@Override
				public void onImage(ImageView imageView, String id, boolean showLoading, Drawable bitmap) {
					// While the loader reports it is still loading, only the scale type changes;
					// the progress bar stays up until a real drawable or an error arrives.
					if( showLoading == true ) {
						imageView.setScaleType(ImageView.ScaleType.CENTER);
					}
					else {
						imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
						imageView.setImageDrawable(bitmap);
						progressBar.setVisibility( View.GONE );
					}
				}
			});

			return convertView;
		}
	};
	
	/**
	 * Uses the File objects themselves as page keys: each page view is tagged with its File, and
	 * isViewFromObject and destroyItem find pages through that tag.
	 */
	public PagerAdapter pagerAdapter = new PagerAdapter() {
		@Override
		public int getCount() {
			return files.size();
		}

		@Override
		public int getItemPosition(Object object) {
			File file = (File) object;
			int position = files.indexOf(file);
			// Returning POSITION_NONE for a file that is no longer in the list makes the pager
			// drop that page after notifyDataSetChanged. indexOf matches by equals, so a reloaded
			// but equal file keeps its page.
			return position < 0 ? POSITION_NONE : position;
		}
		
		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Compares by reference against the tag set in instantiateItem, so the tag must be set
			// before the key is returned.
			return view.getTag() == object;
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View view = getLayoutInflater().inflate(R.layout.slideshow_image, container, false);
			view.setOnClickListener(pageClickListener);
			ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
			final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.imageViewProgressBar);
			
			File file = files.get(position);
			ThumbnailLoader.get(SlideshowActivity.this).load(imageView, file, 3, new ThumbnailLoader.Listener() {
				@Override
				public void onError(ImageView imageView) {
					imageView.setScaleType( ImageView.ScaleType.CENTER );
					imageView.setImageResource( R.drawable.no_image_preview);
					progressBar.setVisibility( View.GONE );
				}

				@Override
				public void onImage(ImageView imageView, String id, boolean showLoading, Drawable bitmap) {
					if( showLoading == true ) {
						imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					}
					else {
						imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
						imageView.setImageDrawable(bitmap);
						progressBar.setVisibility( View.GONE );
					}
				}
			});

			view.setTag(file);
			container.addView(view);
			
			return file;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			File file = (File) object;
			// findViewWithTag matches the tag with equals and removes the page built for this
			// file.
			container.removeView(container.findViewWithTag(file));
		}
	};
	
	public AdapterView.OnItemClickListener gridItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
			// The pager is made visible first because onPageSelected ignores calls while it is
			// hidden. It covers the grid, which stays visible underneath.
			pager.setVisibility(View.VISIBLE);
			Animation fadeInAnimation = AnimationUtils.loadAnimation(SlideshowActivity.this, android.R.anim.fade_in);
			fadeInAnimation.setAnimationListener(new FadeInListener(SlideshowActivity.this));
			pager.startAnimation(fadeInAnimation);
			
			// setCurrentItem fires no page change when the position is already current. For
			// example, tapping cell 0 while the pager sits at 0 would leave the title stale, so
			// the listener is called by hand.
			if( position == pager.getCurrentItem() ) {
				pageChangeListener.onPageSelected(position);
			}
			
			pager.setCurrentItem( position, false );

			if( position >= 0 ) {
				File file = files.get(position);
			}

			// Rebuilds the menu so onPrepareOptionsMenu sees the pager as visible.
			supportInvalidateOptionsMenu();
		};
	};

	public View.OnClickListener pageClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			SupportActionBar actionBar = getSupportActionBar();
			
			if( actionBar.isShowing() == true ) {
				actionBar.hide();
			}
			else {
				actionBar.show();
			}
		}
	};
	
	public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {		
		@Override
		public void onPageSelected(int position) {
			// The size check covers a list that shrank after a reload. The subtitle gets a 1-based
			// position: position 2 of 5 files is passed as 3 and 5.
			if( pager.getVisibility() == View.VISIBLE && position < files.size() ) {
				File file = files.get(position);
				
				setTitle( file.getDisplayName() );
				subtitleView.setText( String.format(SlideshowActivity.this.getString( R.string.slideshow_position), position + 1, files.size() ) );

				if( position >= 0 ) {
					File nextFile = files.get(position);
				}
			}			
		}
	};

	@Override
	public void onRequestHandled(int requestCode, int resultCode, Object extras) {
		// 990 and 993 are the download and share request codes
		if( requestCode == 990 ||
				requestCode == 993 ) {
			// Run the requested action on the files that were passed back
			if( resultCode == RESULT_OK && extras != null && extras instanceof Object[] ) {
				FileEntity[] entities = (FileEntity[]) extras;
				FragmentManager fragmentManager = getSupportFragmentManager();
				// The request code is passed on unchanged together with the returned entities.
				FileOperations.perform(requestCode, entities, fragmentManager, null);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// While an image is open, back returns to the grid instead of closing the activity.
		if( pager.getVisibility() == View.VISIBLE ) {
			showGrid();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The folder whose contents the loader lists; its display name is also the grid's title.
		file = (File) this.getIntent().getSerializableExtra( "com.calrizo.CalrizoIntent.EXTRA_FILE" );
		
		// Title and subtitle live in the action bar's custom view, which must already be set up by
		// this point.
		View customView = getSupportActionBar().getCustomView();
		titleView = (TextView) customView.findViewById( R.id.title );
		subtitleView = (TextView) customView.findViewById( R.id.subtitle );
		
		// Create the grid view
		gridView = (GridView) getLayoutInflater().inflate(R.layout.slideshow_grid, null);

		gridView.setAdapter( gridAdapter );
		gridView.setOnItemClickListener( gridItemClickListener );
		
		this.addContentView( gridView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) );
		
		// Create the image view
		pager = (ViewPager) getLayoutInflater().inflate(R.layout.slideshow_pager, null);
		
		pager.setAdapter( pagerAdapter );
		pager.setOnPageChangeListener( pageChangeListener );
		
		// The pager is added after the grid, so it is drawn on top; both fill the content area.
		this.addContentView( pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) );
		
		// A fresh start shows the grid, and a recreated activity restores whichever view was
		// showing.
		if( savedInstanceState == null ) {
			pager.setVisibility( View.GONE );
		} else {
			boolean visible = savedInstanceState.getBoolean( "pagerVisible" );
			pager.setVisibility( visible ? View.VISIBLE : View.GONE );
			gridView.setVisibility( visible ? View.GONE : View.VISIBLE );
		}

		// The pager's title is set per page by onPageSelected, so the folder name is used only for
		// the grid.
		if( pager.getVisibility() == View.GONE ) {
			setTitle( file.getDisplayName() );
		}

		// initLoader reuses an existing loader with id 1 across recreation and redelivers its last
		// result instead of reloading.
		LoaderManager.getInstance(this).initLoader(1, null, loaderCallbacks);
		
		Communications.register(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.slideshow, menu);
		MenuHelper.prepare(this, menu);

		return true;
	}

	public final void showGrid() {
		gridView.setVisibility(View.VISIBLE);
		pager.setVisibility(View.GONE);
		
		Animation fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

		pager.startAnimation(fadeOutAnimation);

		supportInvalidateOptionsMenu();
		
		getSupportActionBar().show();
		setTitle( file.getDisplayName() );
		// In grid mode the subtitle shows the image count rather than a position.
		subtitleView.setText( String.format(SlideshowActivity.this.getString( R.string.n_images), files.size() ) );
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every action below targets the file currently shown in the pager, wrapped as a
		// FileEntity.
		File currentFile = files.get(pager.getCurrentItem());
		FileEntity entity = new FileEntity();
		entity.fromFile(currentFile);

		int id = item.getItemId();

		if( id == R.id.download ) {
			FileOperations.start(this, FileAction.FILE_DOWNLOAD, 
					new FileEntity[] { entity });
			return true;
		}
		else if( id == R.id.share ) {
			FileOperations.start(this, FileAction.SHARE_FILE, 
					new FileEntity[] { entity });
			return true;
		}
		else if( id == R.id.delete ) {
			DeleteDialog.Companion.newInstance(entity).showForResult(getSupportFragmentManager(), 3);
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Returning false keeps the menu hidden while the grid is showing.
		if (pager.getVisibility() != View.VISIBLE) {
			return false;
		}

		if (pager.getCurrentItem() >= 0) {
			File file = files.get(pager.getCurrentItem());

			MenuItem delete = menu.findItem(R.id.delete);
			// Delete is offered only when the current file reports it can be modified.
			delete.setVisible(file.canModify());
		}

		return true;
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Restoring a current item other than 0 fires a page change on its own, but 0 does not, so
		// the title is refreshed by hand here. If files have not loaded yet, the size guard in
		// onPageSelected makes this a no-op.
		if( pager.getVisibility() == View.VISIBLE && pager.getCurrentItem() == 0 ) {
			pageChangeListener.onPageSelected( pager.getCurrentItem() );
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Read back in onCreate to choose which view to show.
		outState.putBoolean("pagerVisible", pager.getVisibility() == View.VISIBLE);
	}

	@Override
	public void onTitleChanged(CharSequence title, int color) {
		super.onTitleChanged(title, color);
		// Mirrors every setTitle call into the custom title view.
		titleView.setText(title);
	}
	
	public LoaderManager.LoaderCallbacks<File[]> loaderCallbacks = new LoaderManager.LoaderCallbacks<File[]>() {
		@Override
		public Loader<File[]> onCreateLoader(int id, Bundle args) {
			return new FileListLoader(SlideshowActivity.this, file);
		}

		@Override
		public void onLoadFinished(Loader<File[]> loader, File[] files) {
			// Keeps only regular files whose type, lowercased in the default locale, is in
			// ImageFormats.EXTENSIONS, so a type of "JPG" matches as "jpg". A null result yields
			// an empty list.
			List<File> imageFiles = new ArrayList<>();
			
			if( files != null ) {
				for (File file : files) {
					if (file.isFile() && Membership.contains(ImageFormats.EXTENSIONS, 
							file.getFileType().toLowerCase( Locale.getDefault() ) ) == true) {
						imageFiles.add(file);
					}
				}
			}
			
			SlideshowActivity.this.files = imageFiles;
			
			gridAdapter.notifyDataSetChanged();
			pagerAdapter.notifyDataSetChanged();

			// With the grid showing, only the count is updated. With the pager showing, the
			// current page's title is refreshed, or, if no images remain, the view falls back to
			// the grid.
			if( pager.getVisibility() == View.GONE ) {
				subtitleView.setText( String.format( getString( R.string.n_images), SlideshowActivity.this.files.size() ) );
			}
			else if( SlideshowActivity.this.files.size() > 0 ) {
				pageChangeListener.onPageSelected( pager.getCurrentItem() );
			} else if( pager.getVisibility() == View.VISIBLE ) {
				// If there are no files left, go back to the gallery view
				showGrid();
			}
		}
		
		@Override
		public void onLoaderReset(Loader<File[]> loader) {
		}
	};
}
