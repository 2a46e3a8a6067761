/*
 * Mutable article model that carries an id, kind, header, meta, title, content blocks, keywords,
 * quiz, audio file, geo code and store time. Because the constructor is package-private, code
 * outside this package creates instances through ArticleBuilder, which collects values with
 * chained setters and passes them all to the constructor in build(). Public setters then allow
 * each field to be replaced after construction. The nested Kind annotation lists the integer codes
 * used for the kind field.
 */
package pl.lordator.android.lib.domain.article.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.article.model.audio.AudioFile;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.header.Header;
import pl.lordator.android.lib.domain.article.model.quiz.Quiz;

public class Article extends Model {

    private String id;
    /**
     * Holds one of the Kind constants, but nothing here validates the value, so any int is
     * accepted.
     */
    private int kind;
    private Header header;
    private Meta meta;
    private String title;
    private List<Block> blocks;
    private List<String> keywords;
    private Quiz quiz;
    private AudioFile audioFile;
    private String geoCode;
    private long storeTime;

    /**
     * Stores list references as given, so later changes to a caller's blocks or keywords list are
     * visible through this article.
     */
    Article(String id, int kind, Header header, Meta meta, String title, List<Block> blocks,
                   List<String> keywords, Quiz quiz, AudioFile audioFile, String geoCode,
                   long storeTime) {
        this.id = id;
        this.kind = kind;
        this.header = header;
        this.meta = meta;
        this.title = title;
        this.blocks = blocks;
        this.keywords = keywords;
        this.quiz = quiz;
        this.audioFile = audioFile;
        this.geoCode = geoCode;
        this.storeTime = storeTime;
    }

  public static ArticleBuilder builder() {
        return new ArticleBuilder();
    }

  /**
   * Setters mutate in place, so an Article shared between components changes for every holder.
   */
  public void setAudioFile(AudioFile audioFile) {
    this.audioFile = audioFile;
  }

  public void setBlocks(List<Block> blocks) {
    this.blocks = blocks;
  }

  public void setGeoCode(String geoCode) {
    this.geoCode = geoCode;
  }

  public void setHeader(Header header) {
    this.header = header;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setKeywords(List<String> keywords) {
    this.keywords = keywords;
  }

  public void setKind(int kind) {
    this.kind = kind;
  }

  public void setMeta(Meta meta) {
    this.meta = meta;
  }

  public void setQuiz(Quiz quiz) {
    this.quiz = quiz;
  }

  public void setStoreTime(long storeTime) {
    this.storeTime = storeTime;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Fields left unset keep Java defaults: null references, 0 for kind and 0L for storeTime. For
   * example, builder().id("a").build() yields kind 0, which equals Kind.ARTICLE.
   */
  public static class ArticleBuilder {
        private String id;
        private int kind;
        private Header header;
        private Meta meta;
        private String title;
        private List<Block> blocks;
            private List<String> keywords;
        private Quiz quiz;
        private AudioFile audioFile;
        private String geoCode;
        private long storeTime;

        ArticleBuilder() {
        }

        public ArticleBuilder audioFile(AudioFile audioFile) {
            this.audioFile = audioFile;
            return this;
        }

        public ArticleBuilder blocks(List<Block> blocks) {
            this.blocks = blocks;
            return this;
        }

        /**
         * build may be called repeatedly, and each call makes a new Article, but all of them share
         * the same list and object references held by the builder.
         */
        public Article build() {
            return new Article(id, kind, header, meta, title, blocks, keywords, quiz, audioFile, geoCode, storeTime);
        }

        public ArticleBuilder geoCode(String geoCode) {
            this.geoCode = geoCode;
            return this;
        }

        public ArticleBuilder header(Header header) {
            this.header = header;
            return this;
        }

        public ArticleBuilder id(String id) {
            this.id = id;
            return this;
        }

        public ArticleBuilder keywords(List<String> keywords) {
            this.keywords = keywords;
            return this;
        }

        public ArticleBuilder kind(int kind) {
            this.kind = kind;
            return this;
        }

        public ArticleBuilder meta(Meta meta) {
            this.meta = meta;
            return this;
        }

        public ArticleBuilder quiz(Quiz quiz) {
            this.quiz = quiz;
            return this;
        }

        public ArticleBuilder storeTime(long storeTime) {
            this.storeTime = storeTime;
            return this;
        }

        public ArticleBuilder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Describes the builder's pending values, printing null for unset references.
         */
        public String toString() {
            return "Article.ArticleBuilder(id=" + this.id + ", kind=" + this.kind + ", header=" + this.header + ", meta=" + this.meta + ", title=" + this.title + ", blocks=" + this.blocks + ", keywords=" + this.keywords + ", quiz=" + this.quiz + ", audioFile=" + this.audioFile + ", geoCode=" + this.geoCode + ", storeTime=" + this.storeTime + ")";
        }
    }

  @Override
  public String toString() {
    // Reads through the getters, so a subclass overriding them changes this output. Lists and
    // nested models print with their own toString.
    return "Article(id=" + getId() + ", kind=" + getKind() + ", header=" + getHeader() + ", meta=" + getMeta() + ", title=" + getTitle() + ", blocks=" + getBlocks() + ", keywords=" + getKeywords() + ", quiz=" + getQuiz() + ", audioFile=" + getAudioFile() + ", geoCode=" + getGeoCode() + ", storeTime=" + getStoreTime() + ")";
  }


  public String getId() {
    return this.id;
  }

  public Header getHeader() {
    return this.header;
  }

  public Meta getMeta() {
    return this.meta;
  }

  public String getTitle() {
    return this.title;
  }

  public List<Block> getBlocks() {
    return this.blocks;
  }

  public List<String> getKeywords() {
    return this.keywords;
  }

  public Quiz getQuiz() {
    return this.quiz;
  }

  public AudioFile getAudioFile() {
    return this.audioFile;
  }

  public String getGeoCode() {
    return this.geoCode;
  }

  public long getStoreTime() {
    return this.storeTime;
  }

  public int getKind() {
    return this.kind;
  }

  /**
   * SOURCE retention means the annotation is dropped at compile time, while its int fields are
   * implicitly public static final constants that callers use directly.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Kind {
    /**
     * Codes run contiguously from 0 to 11, with ARTICLE doubling as the builder's default kind.
     */
    int ARTICLE = 0;
    int GALLERY = 1;
    int INFOGRAPHIC = 2;
    int VIDEO = 3;
    int QUIZ = 4;
    int LIVE_VIDEO = 5;
    int LIVE_BLOG = 6;
    int LISTICLE = 7;
    int NEWS = 8;
    int PODCAST = 9;
    int POLL = 10;
    int INTERVIEW = 11;
  }
}
