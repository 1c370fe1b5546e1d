/*
 * An SVGAImageView that remembers its animation source, either an asset name or a File, and loads
 * it again when the view is attached to a window. setSvgaUrl loads at once and clears any file.
 * setSvgaFile keeps the name and defers loading to a posted Runnable.
 */
package com.brarito.guigui.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;

import app.util.SvgaUtils;

public class GGSvgaView extends SVGAImageView {
    public String svgaUrl;
    public File svgaFile;

    public GGSvgaView(@NonNull Context context) {
        super(context);
    }

    public GGSvgaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GGSvgaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * When both sources are set, it loads both: first the asset, then the file.
     */
    public final void reloadSource() {
        if (!TextUtils.isEmpty(svgaUrl))
            SvgaUtils.loadAsset(this, svgaUrl);
        if (svgaFile != null)
            SvgaUtils.loadFile(this, svgaFile);
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
        this.svgaFile = null;
        SvgaUtils.loadAsset(this, svgaUrl);
    }

    /**
     * Does not clear svgaUrl, so a later reloadSource may load the old asset before this file.
     */
    public void setSvgaFile(File svgaFile) {
        this.svgaFile = svgaFile;
        post(new Runnable() {
            @Override
            public void run() {
                // reads the field at run time, so the latest file set wins
                if (GGSvgaView.this.svgaFile != null)
                    SvgaUtils.loadFile(GGSvgaView.this, GGSvgaView.this.svgaFile);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each source that is set triggers a full reloadSource, so with both set the view loads
        // them twice.
        if (!TextUtils.isEmpty(svgaUrl))
            reloadSource();
        if (svgaFile != null)
            reloadSource();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
