/*
 * Article flags model wrapping a raw map of named flags plus a separate live boolean. Each named
 * query calls isFlagTrue, which reports true only when the map is present, has the key, and maps
 * it to a value equal to Boolean.TRUE.
 */
package pl.lordator.android.lib.domain.article.model;

import java.util.Map;

import pl.lordator.android.lib.baseui.model.Model;

public class Flags extends Model {

  private Map flagsMap;
  /**
   * Set separately from flagsMap, and isLive never consults the map.
   */
  private boolean isLive;

  public void setFlagsMap(Map flagsMap) {
    this.flagsMap = flagsMap;
  }

  public void setLive(boolean live) {
    isLive = live;
  }

  @Override
  public String toString() {
    return "Flags(flagsMap=" + getFlagsMap() + ", live=" + isLive() + ")";
  }

  public Map getFlagsMap() {
    return this.flagsMap;
  }

  public boolean isLive() {
    return this.isLive;
  }

  public boolean isAdult() {
    return isFlagTrue("adult");
  }

  public boolean isNoBanner() {
    return isFlagTrue("no_banner");
  }

  public boolean isEditorChoice() {
    return isFlagTrue("editor_choice");
  }

  public boolean isOnetExclusive() {
    return isFlagTrue("onet_exclusive");
  }
  
  public boolean isSensitive() {
    return isFlagTrue("sensitive");
  }
  
  public boolean isMourning() {
    return isFlagTrue("mourning");
  }

  public boolean isNoForum() {
    return isFlagTrue("no_forum");
  }

  public boolean isArticleClosed() {
    return isFlagTrue("artyku_zamkniety");
  }

  public boolean isUnlockedStory() {
    return isFlagTrue("unlocked_story");
  }

  public boolean isPremium() {
    return isFlagTrue("premium");
  }

  public boolean isFlagTrue(String flagName) {
    return hasFlagWithState(flagName, true);
  }

  /**
   * Uses equals on the stored value, so a string "true" or a number 1 does not count. For example,
   * {adult=Boolean.TRUE} makes isAdult true, while {adult="true"} makes it false.
   */
  private boolean hasFlagWithState(String flagName, Object value) {
    if (flagsMap == null) {
      return false;
    }
    if (!(flagsMap.containsKey(flagName)) || flagsMap.get(flagName) == null) {
      return false;
    }

    Object flagValue = flagsMap.get(flagName);

    return flagValue.equals(value);
  }
}
