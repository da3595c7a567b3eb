#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project's root.

1. Copies src/main/java, less the files named in build/excluded.txt, to target/app-src.
2. Unpacks each AAR of target/aars (copied there by maven-dependency-plugin): its classes.jar and
   libs/*.jar into target/classes, its res/ into target/res/<aar>, mended so that Debian's aapt v1
   (API 29 framework) takes it.
3. Runs aapt over src/main/res and the AARs' resources: R.java for com.calrizo and the other R
   packages the code imports, R classes for each library's package (its own R.txt symbols), and the
   resource apk with test_config.properties for Robolectric.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src/main/java')
APP_SRC = os.path.join(T, 'app-src')
CLASSES = os.path.join(T, 'classes')
GEN_R = os.path.join(T, 'generated-sources/r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.calrizo'
# R packages that the project's code imports or uses from its own package, beside com.calrizo
APP_R_PACKAGES = ['com.calrizo.briefcase', 'com.calrizo.core', 'com.calrizo.authentication',
                  'com.calrizo.backup', 'com.calrizo.dashboard', 'com.calrizo.login',
                  'com.calrizo.quarovex', 'app']


def excluded():
    path = os.path.join(ROOT, 'build/excluded.txt')
    if not os.path.exists(path):
        return set()
    return {l.strip() for l in open(path) if l.strip() and not l.startswith('#')}


def copy_sources():
    skip = excluded()
    wanted = set()
    for dirpath, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), SRC)
            if rel in skip:
                continue
            wanted.add(rel)
            src, dst = os.path.join(SRC, rel), os.path.join(APP_SRC, rel)
            if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src):
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(src, dst)
    for dirpath, _, files in os.walk(APP_SRC):
        for f in files:
            path = os.path.join(dirpath, f)
            if os.path.relpath(path, APP_SRC) not in wanted:
                os.remove(path)


def stamp_of(paths):
    h = hashlib.sha1()
    for p in sorted(paths):
        st = os.stat(p)
        h.update(f'{p}:{st.st_size}:{st.st_mtime}'.encode())
    return h.hexdigest()


def unpack_aars():
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, 'aars/*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar', name)
        if not os.path.isdir(out):
            zipfile.ZipFile(aar).extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs/*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.endswith('/') or n in ('META-INF/MANIFEST.MF', 'module-info.class') \
                                or n.startswith('META-INF/versions/'):
                            continue
                        z.extract(n, CLASSES)
        manifest = open(os.path.join(out, 'AndroidManifest.xml')).read()
        m = re.search(r'package="([^"]+)"', manifest)
        libs.append((name, out, m.group(1) if m else None))
    return libs


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+): flags=0x40000000', out))


def drop_newer_android_attrs(text, known):
    """Leaves out the android: attributes that the API 29 framework lacks."""
    def unknown(name):
        return name not in known
    text = re.sub(r'\s*<attr [^>]*name="android:(\w+)"[^>]*/>',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown(m.group(1)) else m.group(0), text)


def mend_values(text, macros):
    # aapt v1 wants <item type="id"> for a bare <id name=.../>
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    # <macro> is newer than aapt v1: its uses take its value
    for name, value in macros.items():
        text = text.replace('@macro/' + name + '<', value + '<').replace('"@macro/' + name + '"', '"' + value + '"')
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)

    # an attr listed twice in one declare-styleable is refused
    def dedupe(m):
        seen, lines = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr (?:format="[^"]*" )?name="([^"]+)"\s*/>', line)
            if a and a.group(1).startswith('android:'):
                line = re.sub(r'format="[^"]*" ', '', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            lines.append(line)
        return '\n'.join(lines)
    # a fraction in a <dimen> is refused: the same value as a fraction-typed item
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)


def copy_res(libs):
    res_dirs = []
    macros = {}
    known = framework_attrs()
    for _, out, _ in libs:
        for f in glob.glob(os.path.join(out, 'res/values*/*.xml')):
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f).read()):
                macros[name] = value
    for name, out, pkg in libs:
        res = os.path.join(out, 'res')
        if not os.path.isdir(res) or not pkg:
            continue
        dst = os.path.join(T, 'res', name)
        shutil.rmtree(dst, ignore_errors=True)
        for d in os.listdir(res):
            v = re.search(r'-v(\d+)', d)
            if v and int(v.group(1)) > 29:
                continue
            os.makedirs(os.path.join(dst, d))
            for f in os.listdir(os.path.join(res, d)):
                src = os.path.join(res, d, f)
                if f.endswith('.xml'):
                    text = open(src, encoding='utf-8').read()
                    if d.startswith('values'):
                        text = mend_values(text, macros)
                    else:
                        for n, value in macros.items():
                            text = text.replace('"@macro/' + n + '"', '"' + value + '"')
                    text = drop_newer_android_attrs(text, known)
                    if d.startswith('layout'):
                        # an @id used before the layout makes it
                        text = re.sub(r'"@id/', '"@+id/', text)
                    open(os.path.join(dst, d, f), 'w', encoding='utf-8').write(text)
                else:
                    shutil.copy2(src, os.path.join(dst, d, f))
        if os.path.isdir(dst):
            res_dirs.append(dst)
    return res_dirs


def app_res_for_aapt():
    """src/main/res as aapt v1 takes it: it has no navigation type, so the graphs of
    res/navigation go in as xml resources (R.navigation lists them), and references and public
    declarations of type navigation become type xml."""
    src = os.path.join(ROOT, 'src/main/res')
    dst = os.path.join(T, 'res-app')
    shutil.rmtree(dst, ignore_errors=True)
    graphs = []
    if not os.path.isdir(src):
        return None, graphs
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        for f in files:
            target_dir = rel
            if rel == 'navigation' or rel.startswith('navigation-'):
                target_dir = 'xml' + rel[len('navigation'):]
                graphs.append(f.rsplit('.', 1)[0])
            os.makedirs(os.path.join(dst, target_dir), exist_ok=True)
            if f.endswith('.xml'):
                text = open(os.path.join(dirpath, f), encoding='utf-8').read()
                text = text.replace('type="navigation"', 'type="xml"').replace('@navigation/', '@xml/')
                open(os.path.join(dst, target_dir, f), 'w', encoding='utf-8').write(text)
            else:
                shutil.copy2(os.path.join(dirpath, f), os.path.join(dst, target_dir, f))
    return dst, graphs


def run_aapt(libs, res_dirs):
    manifest = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
    app_res, graphs = app_res_for_aapt()
    gen = os.path.join(T, 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '--output-text-symbols', gen,
           '-F', os.path.join(T, 'resources.ap_'), '--custom-package', APP_PACKAGE]
    if app_res:
        cmd += ['-S', app_res]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    return os.path.join(gen, 'R.txt'), graphs


def write_r(package, symbols, path):
    """R.java for package from the (type, java type, name, value) rows of an R.txt."""
    by_type = {}
    for typ, jtype, name, value in symbols:
        by_type.setdefault(typ, []).append((jtype, name, value))
    lines = ['/* Made by build/prepare.py from aapt\'s symbols. */', f'package {package};', '',
             'public final class R {']
    for typ in sorted(by_type):
        lines.append(f'    public static final class {typ} {{')
        for jtype, name, value in by_type[typ]:
            if jtype == 'int[]':
                lines.append(f'        public static final int[] {name} = {value};')
            else:
                lines.append(f'        public static final int {name} = {value};')
        lines.append('    }')
    lines.append('}')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(lines) + '\n')


def read_symbols(path):
    rows = []
    for line in open(path):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            rows.append((parts[1], parts[0], parts[2], parts[3]))
    return rows


def restore_dropped_android_attrs(symbols, libs):
    """aapt v1 knows the API 29 framework only, so the android: attributes it lacks were dropped from
    the libraries' declare-styleables; their code still reads them (e.g. android:lStar). Each such
    styleable gets them back with the framework ids of the library's R.txt, in id order, and its
    indexes are renumbered."""
    values = {(typ, name): value for typ, _, name, value in symbols}
    ids = lambda arr: [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', arr)]
    fixed = {}
    for name, out, pkg in libs:
        lib_txt = os.path.join(out, 'R.txt')
        if not os.path.exists(lib_txt):
            continue
        lib = read_symbols(lib_txt)
        arrays = {n: ids(v) for typ, jt, n, v in lib if typ == 'styleable' and jt == 'int[]'}
        for s, lib_ids in arrays.items():
            if ('styleable', s) not in values or s in fixed:
                continue
            children = [(n[len(s) + 1:], int(v)) for typ, jt, n, v in lib
                        if typ == 'styleable' and jt == 'int' and n.startswith(s + '_')
                        and int(v) < len(lib_ids)]
            if all(('styleable', s + '_' + c) in values for c, _ in children):
                continue
            attrs = {}
            for c, i in children:
                attr_id = lib_ids[i] if c.startswith('android_') else int(values.get(('attr', c), '0'), 16)
                if attr_id:
                    attrs[c] = attr_id
            fixed[s] = sorted(attrs.items(), key=lambda a: a[1])
    replaced = {s + '_' + c for s in fixed for c, _ in fixed[s]}
    out_rows = []
    for typ, jtype, name, value in symbols:
        owner = name if typ == 'styleable' and jtype == 'int[]' else None
        if owner in fixed:
            value = '{ ' + ', '.join('0x%08x' % i for _, i in fixed[owner]) + ' }'
            out_rows.append((typ, jtype, name, value))
            out_rows += [('styleable', 'int', owner + '_' + c, str(k)) for k, (c, _) in enumerate(fixed[owner])]
        elif typ == 'styleable' and jtype == 'int' and name in replaced:
            continue
        else:
            out_rows.append((typ, jtype, name, value))
    return out_rows


def generate_r(libs, r_txt, graphs):
    shutil.rmtree(GEN_R, ignore_errors=True)
    symbols = restore_dropped_android_attrs(read_symbols(r_txt), libs)
    symbols += [('navigation', jtype, name, value) for typ, jtype, name, value in symbols
                if typ == 'xml' and name in graphs]
    values = {(typ, name): (jtype, value) for typ, jtype, name, value in symbols}
    for pkg in [APP_PACKAGE] + APP_R_PACKAGES:
        write_r(pkg, symbols, os.path.join(GEN_R, pkg.replace('.', '/'), 'R.java'))
    done = {APP_PACKAGE, *APP_R_PACKAGES}
    for name, out, pkg in libs:
        lib_txt = os.path.join(out, 'R.txt')
        if not pkg or pkg in done or not os.path.exists(lib_txt):
            continue
        own = [(typ, values[(typ, n)][0], n, values[(typ, n)][1])
               for typ, _, n, _ in read_symbols(lib_txt) if (typ, n) in values]
        if own:
            done.add(pkg)
            write_r(pkg, own, os.path.join(GEN_R, pkg.replace('.', '/'), 'R.java'))


def write_test_config():
    path = os.path.join(CLASSES, 'com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    lines = [f'android_resource_apk={os.path.join(T, "resources.ap_")}',
             f'android_merged_manifest={os.path.join(ROOT, "src/main/AndroidManifest.xml")}',
             f'android_custom_package={APP_PACKAGE}']
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        lines.append(f'android_merged_assets={assets}')
    open(path, 'w').write('\n'.join(lines) + '\n')


def main():
    os.makedirs(CLASSES, exist_ok=True)
    copy_sources()
    inputs = glob.glob(os.path.join(T, 'aars/*.aar')) + [__file__, os.path.join(ROOT, 'src/main/AndroidManifest.xml')]
    for base in ('src/main/res', 'src/main/assets'):
        for dirpath, _, files in os.walk(os.path.join(ROOT, base)):
            inputs += [os.path.join(dirpath, f) for f in files]
    stamp_file = os.path.join(T, 'prepare.stamp')
    stamp = stamp_of(inputs)
    unpacked = os.path.join(CLASSES, '.aars-unpacked')
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp and os.path.isdir(GEN_R) \
            and os.path.exists(unpacked):
        write_test_config()
        return
    libs = unpack_aars()
    open(unpacked, 'w').close()
    r_txt, graphs = run_aapt(libs, copy_res(libs))
    generate_r(libs, r_txt, graphs)
    write_test_config()
    open(stamp_file, 'w').write(stamp)


if __name__ == '__main__':
    main()
