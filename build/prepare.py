#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), since there is no Android Gradle plugin here:
1. puts every source file of src/main/java and stubs/ that build-excluded.txt does not name into target/src,
   and every such test source into target/test-src;
2. unpacks the AARs that Maven copied (target/aars) and puts their classes on the class path
   (target/classes; test-only AARs in target/test-classes);
3. links src/main/res with every AAR's res through Debian's aapt v1 against the API 29 framework, after the
   rewrites that aapt v1 needs (see shared BUILD-NOTES), giving com.syrizo.R, target/resources.ap_ and one R class
   per library package;
4. writes com/android/tools/test_config.properties, which tells Robolectric where the manifest and resources are.
"""
import os, re, shutil, subprocess, sys, zipfile
from collections import OrderedDict

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')


def sources():
    excluded = set()
    with open(os.path.join(BASE, 'build-excluded.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                excluded.add(line.split()[0])
    for root, out in (('src/main/java', 'src'), ('stubs', 'src'), ('src/test/java', 'test-src')):
        out = os.path.join(T, out)
        if root != 'stubs':
            shutil.rmtree(out, ignore_errors=True)
        top = os.path.join(BASE, root)
        for d, dirs, files in os.walk(top):
            if d == os.path.join(BASE, 'stubs'):
                for host_only in ('backend', 'host'):
                    if host_only in dirs:
                        dirs.remove(host_only)
            for name in files:
                path = os.path.join(d, name)
                rel = os.path.relpath(path, BASE)
                if not name.endswith(('.kt', '.java')) or rel in excluded:
                    continue
                dest = os.path.join(out, os.path.relpath(path, top))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(path, dest)


def unpack_aars():
    main = set(os.listdir(os.path.join(T, 'aars/main')))
    aars = []
    for name in sorted(os.listdir(os.path.join(T, 'aars/all'))):
        dest = os.path.join(T, 'aar', name[:-4])
        if not os.path.isdir(dest):
            with zipfile.ZipFile(os.path.join(T, 'aars/all', name)) as z:
                z.extractall(dest)
        classes = os.path.join(T, 'classes' if name in main else 'test-classes')
        libs = os.path.join(dest, 'libs')
        jars = [os.path.join(libs, j) for j in sorted(os.listdir(libs))] if os.path.isdir(libs) else []
        for jar in [os.path.join(dest, 'classes.jar')] + jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not re.match(
                        r'META-INF/([^/]+\.(SF|RSA|DSA|EC)|MANIFEST\.MF)$', n)])
        if name in main:
            aars.append(dest)
    return aars


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', out))


def api_level(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return int(m.group(1)) if m else 0


def rewrite_res(src, dest, fw, defined):
    """Copies an AAR's res to dest, rewritten so that aapt v1 and the API 29 framework accept it."""
    shutil.rmtree(dest, ignore_errors=True)
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith('values') and api_level(folder) <= 29:
            for name in os.listdir(os.path.join(src, folder)):
                text = open(os.path.join(src, folder, name), encoding='utf-8').read()
                macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', text))
    def unknown_android(m):
        return m not in fw
    for folder in os.listdir(src):
        if api_level(folder) > 29:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            if not name.endswith('.xml'):
                shutil.copy(path, os.path.join(dest, folder, name))
                continue
            text = open(path, encoding='utf-8').read()
            for k, v in macros.items():
                text = text.replace('@macro/' + k, v.strip())
            if folder.startswith('values'):
                text = re.sub(r'<macro name="\w+">[^<]*</macro>', '', text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>',
                              r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                              lambda m: '' if unknown_android(m.group(1)) else m.group(0), text)
                text = re.sub(r'<item name="android:(\w+)"[^>]*/>',
                              lambda m: '' if unknown_android(m.group(1)) else m.group(0), text)

                def styleable(m):
                    seen, body = set(), []
                    for a in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), re.S):
                        attr = re.search(r'name="([\w:.]+)"', a.group(0)).group(1)
                        if attr in seen or (attr.startswith('android:') and unknown_android(attr[8:])) or \
                                (':' not in attr and attr not in defined):
                            continue
                        seen.add(attr)
                        body.append(re.sub(r'\s+format="[^"]*"', '', a.group(0)) if attr.startswith('android:')
                                    else a.group(0))
                    return m.group(1) + '\n'.join(body) + '</declare-styleable>'
                text = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)
            else:
                text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'\sandroid:(\w+)="[^"]*"',
                              lambda m: '' if unknown_android(m.group(1)) else m.group(0), text)
            open(os.path.join(dest, folder, name), 'w', encoding='utf-8').write(text)


def read_symbols(path):
    """R.txt: {(type, name): value}; a styleable array maps to (ids, {field: index}) of its index fields."""
    syms = OrderedDict()
    array = None
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, typ, name, value = parts
        if kind == 'int[]':
            array = ([int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', value)], OrderedDict())
            syms[(typ, name)] = array
        elif typ == 'styleable':
            array[1][name] = int(value.strip(), 0)
        else:
            syms[(typ, name)] = int(value.strip(), 0)
    return syms


def library_r(aar, final):
    """The library's R class: its own symbols with the app's final ids. A styleable keeps every attribute
    the library reads, also a framework one that the API 29 framework lacks (then aapt dropped it)."""
    rtxt = os.path.join(aar, 'R.txt')
    manifest = os.path.join(aar, 'AndroidManifest.xml')
    if not os.path.exists(rtxt) or not os.path.exists(manifest) or os.path.getsize(rtxt) == 0:
        return None
    package = re.search(r'package="([\w.]+)"', open(manifest, encoding='utf-8').read()).group(1)
    fields = {}
    for (typ, name), value in read_symbols(rtxt).items():
        if typ != 'styleable':
            if (typ, name) in final:
                fields.setdefault(typ, {})[name] = 'public static final int %s = 0x%08x;' % (name, final[(typ, name)])
            continue
        ids, own = value
        done_ids, done = final.get((typ, name), ([], {}))
        entries = []
        for field, index in own.items():
            if field in done:
                entries.append((done_ids[done[field]], field))
            elif field[len(name) + 1:].startswith('android_') and index < len(ids):
                entries.append((ids[index], field))
        entries.sort()
        st = fields.setdefault('styleable', {})
        st[name] = 'public static final int[] %s = { %s };' % (name, ', '.join('0x%08x' % i for i, f in entries))
        for position, (i, field) in enumerate(entries):
            st[field] = 'public static final int %s = %d;' % (field, position)
    return package, fields


def resources(aars):
    fw = framework_attrs()
    res_dirs = [os.path.join(BASE, 'src/main/res')] if os.path.isdir(os.path.join(BASE, 'src/main/res')) else []
    with_res = [aar for aar in aars if os.path.isdir(os.path.join(aar, 'res')) and os.listdir(os.path.join(aar, 'res'))]
    defined = set()  # attrs with a format somewhere: a styleable may only name those (aapt v1)
    for d in res_dirs + [os.path.join(aar, 'res') for aar in with_res]:
        for folder in os.listdir(d):
            if folder.startswith('values'):
                for name in os.listdir(os.path.join(d, folder)):
                    text = open(os.path.join(d, folder, name), encoding='utf-8').read()
                    for a in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', text, re.S):
                        if 'format=' in a.group(0) or '<enum' in a.group(0) or '<flag' in a.group(0):
                            defined.update(re.findall(r'name="([\w.]+)"', a.group(0))[:1])
    for aar in with_res:
        dest = os.path.join(T, 'aar-res', os.path.basename(aar))
        rewrite_res(os.path.join(aar, 'res'), dest, fw, defined)
        res_dirs.append(dest)
    rgen = os.path.join(T, 'generated-sources/r')
    shutil.rmtree(rgen, ignore_errors=True)
    os.makedirs(rgen)
    cmd = ['aapt', 'package', '-f', '-M', MANIFEST, '-I', FRAMEWORK, '--auto-add-overlay', '--no-version-vectors',
           '-J', rgen, '-F', os.path.join(T, 'resources.ap_'), '--output-text-symbols', T]
    if os.path.isdir(os.path.join(BASE, 'src/main/assets')):
        cmd += ['-A', os.path.join(BASE, 'src/main/assets')]
    for d in res_dirs:
        cmd += ['-S', d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('aapt failed:\n' + r.stderr[-20000:])
    final = read_symbols(os.path.join(T, 'R.txt'))
    packages = {}
    for aar in aars:
        lib = library_r(aar, final)
        if lib and lib[0] != 'com.syrizo':
            for typ, members in lib[1].items():
                packages.setdefault(lib[0], {}).setdefault(typ, {}).update(members)
    for package, types in packages.items():
        d = os.path.join(rgen, *package.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w') as f:
            f.write('package %s;\n\npublic final class R {\n' % package)
            for typ, members in sorted(types.items()):
                f.write('  public static final class %s {\n    %s\n  }\n' % (typ, '\n    '.join(members.values())))
            f.write('}\n')


def robolectric_config():
    d = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.syrizo\n'
                % (MANIFEST, os.path.join(T, 'resources.ap_')))


if __name__ == '__main__':
    for d in ('classes', 'test-classes'):
        shutil.rmtree(os.path.join(T, d), ignore_errors=True)
    sources()
    resources(unpack_aars())
    robolectric_config()
