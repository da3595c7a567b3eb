/*
 * Sorts file extensions into one enum per category, with each constant holding its extension in
 * key, which @JvmField shows to Java as a plain final field rather than a getter. A constant's
 * name is only its label, so code that matches an extension has to read key. Across all these
 * enums no extension appears in more than one category, so each extension names a single type, and
 * a new entry should keep it that way.
 */
package app.files.ui

/*
 * The file types that FileIconResolver gives their own icon, each a list of file extensions
 * (lower case, no dot) read through the constants' key.
 */

/** Audio files. */
enum class AudioTypes(@JvmField val key: String) {
    MP3("mp3"),
    M4A("m4a"),
    AAC("aac"),
    OGG("ogg"),
    OGA("oga"),
    WAV("wav"),
    WMA("wma"),
    FLAC("flac"),
    AIF("aif"),
    /**
     * AIF and AIFF, like MID and MIDI, are separate constants because each key holds exactly one
     * spelling.
     */
    AIFF("aiff"),
    MID("mid"),
    MIDI("midi"),
    AMR("amr"),
    OPUS("opus"),
}

/** Calendar entries. */
enum class CalendarTypes(@JvmField val key: String) {
    ICS("ics"),
    ICAL("ical"),
    IFB("ifb"),
    VCS("vcs"),
}

/** Camera raw images. */
enum class CameraTypes(@JvmField val key: String) {
    CR2("cr2"),
    CRW("crw"),
    DNG("dng"),
    NEF("nef"),
    ORF("orf"),
    RW2("rw2"),
    PEF("pef"),
    ARW("arw"),
    SR2("sr2"),
    NRW("nrw"),
    MRW("mrw"),
    RAW("raw"),
    DCR("dcr"),
    RAF("raf"),
}

/** Charts and diagrams. */
enum class ChartTypes(@JvmField val key: String) {
    VSD("vsd"),
    VSDX("vsdx"),
    ODG("odg"),
}

/** Databases. */
enum class DatabaseTypes(@JvmField val key: String) {
    DB("db"),
    SQLITE("sqlite"),
    SQL("sql"),
    MDB("mdb"),
    ACCDB("accdb"),
    ODB("odb"),
    DBF("dbf"),
}

/** Disc images. */
enum class DiscTypes(@JvmField val key: String) {
    ISO("iso"),
    IMG("img"),
    DMG("dmg"),
    VCD("vcd"),
    TOAST("toast"),
}

/** Word-processor documents. */
enum class DocumentTypes(@JvmField val key: String) {
    DOC("doc"),
    DOCX("docx"),
    DOT("dot"),
    DOTX("dotx"),
    ODT("odt"),
    RTF("rtf"),
    PAGES("pages"),
    WPD("wpd"),
    /**
     * PDF is grouped here with the word-processor documents rather than having a type of its own.
     */
    PDF("pdf"),
}

/** E-mail messages. */
enum class EmailTypes(@JvmField val key: String) {
    EML("eml"),
    MSG("msg"),
    EMLX("emlx"),
    MBOX("mbox"),
}

/** Compressed archives. */
enum class CompressedTypes(@JvmField val key: String) {
    ZIP("zip"),
    RAR("rar"),
    /**
     * An extension that starts with a digit cannot be used as an identifier, so the constant takes
     * a TYPE_ prefix while key keeps the plain "7z".
     */
    TYPE_7Z("7z"),
    TAR("tar"),
    GZ("gz"),
    TGZ("tgz"),
    BZ2("bz2"),
    XZ("xz"),
}

/** Plain text. */
enum class TextTypes(@JvmField val key: String) {
    TXT("txt"),
    LOG("log"),
    MD("md"),
}

/** Presentations. */
enum class PresentationTypes(@JvmField val key: String) {
    PPT("ppt"),
    PPTX("pptx"),
    PPS("pps"),
    PPSX("ppsx"),
    ODP("odp"),
    /**
     * The constant KEY has nothing to do with the key field; it is a presentation extension like
     * the others in this enum.
     */
    KEY("key"),
}

/** Programs and installers. */
enum class ProgramTypes(@JvmField val key: String) {
    EXE("exe"),
    MSI("msi"),
    APK("apk"),
    APP("app"),
    BAT("bat"),
    COM("com"),
    JAR("jar"),
}

/** Creative projects (design, layout and image-editing files). */
enum class CreativeProjectTypes(@JvmField val key: String) {
    PSD("psd"),
    AI("ai"),
    INDD("indd"),
    EPS("eps"),
    SKETCH("sketch"),
    XCF("xcf"),
}

/** Spreadsheets. */
enum class SpreadsheetTypes(@JvmField val key: String) {
    XLS("xls"),
    XLSX("xlsx"),
    XLSM("xlsm"),
    ODS("ods"),
    /**
     * CSV is counted as a spreadsheet, not as plain text.
     */
    CSV("csv"),
    NUMBERS("numbers"),
}

/** Source code and markup. */
enum class SourceTypes(@JvmField val key: String) {
    JAVA("java"),
    KT("kt"),
    C("c"),
    CPP("cpp"),
    H("h"),
    CS("cs"),
    PY("py"),
    JS("js"),
    TS("ts"),
    HTML("html"),
    /**
     * HTML and HTM are both listed because each key holds only one of the two spellings.
     */
    HTM("htm"),
    CSS("css"),
    XML("xml"),
    JSON("json"),
    PHP("php"),
    RB("rb"),
    SH("sh"),
    SWIFT("swift"),
}

/** Web bookmarks and shortcuts. */
enum class BookmarkTypes(@JvmField val key: String) {
    URL("url"),
    WEBLOC("webloc"),
}

/** Video files. */
enum class VideoTypes(@JvmField val key: String) {
    MOV("mov"),
    WMV("wmv"),
    MPG("mpg"),
    MPEG("mpeg"),
    /**
     * TYPE_3GP follows the same prefix rule as TYPE_7Z, since its extension also starts with a
     * digit.
     */
    TYPE_3GP("3gp"),
    AVI("avi"),
    M4V("m4v"),
    MP4("mp4"),
    MKV("mkv"),
    FLV("flv"),
    DVD("dvd"),
    ASF("asf"),
    WEBM("webm"),
}
