// Stand-in for MAUI's generated Java base class of the app's activities. androidx's
// AppCompatActivity is not to be had here, so it extends android.app.Activity.
package crc6488302ad6e9e4df1a;

public class MauiAppCompatActivity
	extends android.app.Activity
{
	private final int contentLayoutId;

	public MauiAppCompatActivity ()
	{
		this (0);
	}

	public MauiAppCompatActivity (int contentLayoutId)
	{
		this.contentLayoutId = contentLayoutId;
	}

	protected void onCreate (android.os.Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		// As AppCompatActivity (int) does: a non-zero layout id becomes the content.
		if (contentLayoutId != 0)
			setContentView (contentLayoutId);
	}
}
