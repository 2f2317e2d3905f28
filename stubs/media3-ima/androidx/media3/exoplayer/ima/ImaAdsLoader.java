// Stand-in for media3's IMA extension (androidx.media3:media3-exoplayer-ima, not served by the
// registry): the ads loader that ExoPlayer's AdsMediaSource asks for a media item's ads. It reads
// the VAST document at the ad tag URL, takes each ad's media file, and hands the player one pre-roll
// ad group of those files; it tells the app's ad event listener when the content pauses for the ads
// and resumes after them. It talks to no ad network and sends no tracking.
package androidx.media3.exoplayer.ima;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AdViewProvider;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.common.primitives.Ints;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

/** Plays the linear ads of a VAST ad tag before the content, inside the app's ExoPlayer. */
public final class ImaAdsLoader implements AdsLoader {

    public static final class Builder {
        private final Context context;
        @Nullable
        private AdEvent.AdEventListener adEventListener;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setAdEventListener(AdEvent.AdEventListener adEventListener) {
            this.adEventListener = adEventListener;
            return this;
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader(context, adEventListener);
        }
    }

    private final Handler mainHandler;
    @Nullable
    private final AdEvent.AdEventListener adEventListener;
    /** Reads the VAST documents off the main thread. */
    private final ExecutorService reader = Executors.newSingleThreadExecutor();
    /** The ad playback state of each ads id read so far, so that playing it again skips played ads. */
    private final Map<Object, AdPlaybackState> states = new HashMap<>();
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onEvents(Player player, Player.Events events) {
            onPlayerChanged(player);
        }
    };

    private int[] supportedContentTypes = new int[0];
    @Nullable
    private Player player;
    /** The ads of the started source, and where their states go; null while none is started. */
    @Nullable
    private Object adsId;
    @Nullable
    private EventListener eventListener;
    /** The ad the player is playing, C.INDEX_UNSET while it plays content. */
    private int playingAdGroup = C.INDEX_UNSET;
    private int playingAd = C.INDEX_UNSET;

    private ImaAdsLoader(Context context, @Nullable AdEvent.AdEventListener adEventListener) {
        this.mainHandler = new Handler(context.getMainLooper());
        this.adEventListener = adEventListener;
    }

    @Override
    public void setPlayer(@Nullable Player player) {
        this.player = player;
    }

    @Override
    public void release() {
        if (player != null) player.removeListener(playerListener);
        player = null;
        adsId = null;
        eventListener = null;
        reader.shutdownNow();
    }

    /** The media files whose type is none of these are passed over. */
    @Override
    public void setSupportedContentTypes(int... contentTypes) {
        supportedContentTypes = contentTypes.clone();
    }

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId,
            AdViewProvider adViewProvider, EventListener eventListener) {
        this.adsId = adsId;
        this.eventListener = eventListener;
        if (player != null) player.addListener(playerListener);
        AdPlaybackState known = states.get(adsId);
        if (known != null) {
            eventListener.onAdPlaybackState(known);
            return;
        }
        reader.execute(() -> {
            AdPlaybackState state;
            IOException error;
            try {
                state = read(adTagDataSpec.uri, adsId);
                error = null;
            } catch (Exception e) {
                // Failed ads leave the content to play alone.
                state = new AdPlaybackState(adsId);
                error = e instanceof IOException ? (IOException) e : new IOException(e);
            }
            AdPlaybackState read = state;
            IOException failure = error;
            mainHandler.post(() -> {
                if (eventListener != this.eventListener) return;
                update(read);
                if (failure != null) {
                    eventListener.onAdLoadError(AdsMediaSource.AdLoadException.createForAllAds(failure), adTagDataSpec);
                }
            });
        });
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
        if (eventListener != this.eventListener) return;
        if (player != null) player.removeListener(playerListener);
        boolean wasPlayingAd = playingAdGroup != C.INDEX_UNSET;
        adsId = null;
        this.eventListener = null;
        playingAdGroup = C.INDEX_UNSET;
        playingAd = C.INDEX_UNSET;
        if (wasPlayingAd) event(AdEvent.AdEventType.CONTENT_RESUME_REQUESTED);
    }

    /** The ad's media is ready; nothing waits on it here. */
    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
    }

    /** An ad whose media fails is passed over. */
    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup,
            IOException exception) {
        AdPlaybackState state = adsId == null ? null : states.get(adsId);
        if (state != null) update(state.withAdLoadError(adGroupIndex, adIndexInAdGroup));
    }

    /**
     * One pre-roll ad group holding, for each Ad of the VAST document at [adTag], its first media
     * file of a supported type; no ad group when there is none.
     */
    private AdPlaybackState read(Uri adTag, Object adsId) throws Exception {
        NodeList ads;
        try (InputStream in = new URL(adTag.toString()).openStream()) {
            ads = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                    .getElementsByTagName("Ad");
        }
        List<Uri> media = new ArrayList<>();
        for (int i = 0; i < ads.getLength(); i++) {
            NodeList files = ((Element) ads.item(i)).getElementsByTagName("MediaFile");
            for (int j = 0; j < files.getLength(); j++) {
                Element file = (Element) files.item(j);
                Uri uri = Uri.parse(file.getTextContent().trim());
                int type = Util.inferContentTypeForUriAndMimeType(
                        uri, file.hasAttribute("type") ? file.getAttribute("type") : null);
                if (Ints.contains(supportedContentTypes, type)) {
                    media.add(uri);
                    break;
                }
            }
        }
        if (media.isEmpty()) return new AdPlaybackState(adsId);
        AdPlaybackState state = new AdPlaybackState(adsId, 0).withAdCount(0, media.size());
        for (int i = 0; i < media.size(); i++) {
            state = state.withAvailableAdMediaItem(0, i, MediaItem.fromUri(media.get(i)));
        }
        return state;
    }

    private void update(AdPlaybackState state) {
        if (adsId == null || eventListener == null) return;
        states.put(adsId, state);
        eventListener.onAdPlaybackState(state);
    }

    /**
     * Marks an ad played once the player leaves it, and tells the app when the content pauses for
     * ads and when it resumes.
     */
    private void onPlayerChanged(Player player) {
        int group = player.isPlayingAd() ? player.getCurrentAdGroupIndex() : C.INDEX_UNSET;
        int ad = player.isPlayingAd() ? player.getCurrentAdIndexInAdGroup() : C.INDEX_UNSET;
        if (group == playingAdGroup && ad == playingAd) return;
        boolean wasPlayingAd = playingAdGroup != C.INDEX_UNSET;
        AdPlaybackState state = adsId == null ? null : states.get(adsId);
        if (wasPlayingAd && state != null) update(state.withPlayedAd(playingAdGroup, playingAd));
        playingAdGroup = group;
        playingAd = ad;
        if (!wasPlayingAd) {
            event(AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED);
        } else if (group == C.INDEX_UNSET) {
            event(AdEvent.AdEventType.CONTENT_RESUME_REQUESTED);
        }
    }

    private void event(AdEvent.AdEventType type) {
        if (adEventListener == null) return;
        adEventListener.onAdEvent(new AdEvent() {
            @Override
            public AdEventType getType() {
                return type;
            }

            @Nullable
            @Override
            public Ad getAd() {
                return null;
            }

            @Nullable
            @Override
            public Map<String, String> getAdData() {
                return null;
            }
        });
    }
}
