// Stand-in for com.gemius.sdk.stream.Player of the Gemius stream SDK (not served): announces
// programs and ads and sends their playback events as hits to the player's hit collector host.
package com.gemius.sdk.stream;

import android.content.Context;

import com.gemius.sdk.internal.HitSender;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class Player implements Serializable {

    public enum EventType {
        PLAY, PAUSE, STOP, CLOSE, BUFFER, BREAK, COMPLETE, SEEK, SKIP, NEXT, PREV,
        CHANGE_RES, CHANGE_QUAL, CHANGE_VOL
    }

    private final String playerID;
    private final String hitCollectorHost;
    private final String gemiusID;
    private final PlayerData playerData;
    private transient Context context;

    public Player(String playerID, String hitCollectorHost, String gemiusID, PlayerData playerData) {
        this.playerID = playerID;
        this.hitCollectorHost = hitCollectorHost;
        this.gemiusID = gemiusID;
        this.playerData = playerData;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void newProgram(String programID, ProgramData programData) {
        Map<String, String> params = params("program");
        params.put("programID", programID);
        send(params, programData);
    }

    public void newAd(String adID, AdData adData) {
        Map<String, String> params = params("ad");
        params.put("adID", adID);
        send(params, adData);
    }

    public void programEvent(String programID, int offset, EventType eventType, EventProgramData eventProgramData) {
        Map<String, String> params = params("programEvent");
        params.put("programID", programID);
        params.put("offset", String.valueOf(offset));
        params.put("event", eventType.name());
        send(params, eventProgramData);
    }

    public void adEvent(String programID, String adID, int offset, EventType eventType, EventAdData eventAdData) {
        Map<String, String> params = params("adEvent");
        params.put("programID", programID);
        params.put("adID", adID);
        params.put("offset", String.valueOf(offset));
        params.put("event", eventType.name());
        send(params, eventAdData);
    }

    private Map<String, String> params(String hitType) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", gemiusID);
        params.put("player", playerID);
        params.put("type", hitType);
        if (playerData != null) {
            params.putAll(playerData.values());
        }
        return params;
    }

    private void send(Map<String, String> params, StreamData data) {
        if (data != null) {
            params.putAll(data.values());
        }
        HitSender.send(hitCollectorHost, params);
    }
}
