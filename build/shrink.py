#!/usr/bin/env python3
"""Recomputes build/excluded.txt: compiles, puts each file of src/main/java that fails on the list,
and repeats until the build compiles. Run from the project's root: python3 build/shrink.py [--reset]
(--reset starts from an empty list, so that files whose gaps are filled come off it)."""
import os, re, shutil, subprocess, sys

LIST = 'build/excluded.txt'
ERR = re.compile(r'^\[ERROR\] (?:file://)?/[^ ]*?/target/app-src/([^:\[ ]+\.(?:kt|java))[:\[ ]')


def read():
    return {l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')} if os.path.exists(LIST) else set()


def write(files):
    with open(LIST, 'w') as f:
        f.write('# Files of src/main/java left out of the build; README says why (build/shrink.py keeps it).\n')
        f.write(''.join(p + '\n' for p in sorted(files)))


def blamed(lines):
    """The files to leave out for this run's errors. A javac error that only misses a member
    (method or variable) may come from another file's failure (Lombok does not run while javac
    has other errors): such files wait until no file has errors of other kinds."""
    kinds = {}
    for i, line in enumerate(lines):
        m = ERR.match(line)
        if not m or not os.path.exists(os.path.join('src/main/java', m.group(1))):
            continue
        member = 'cannot find symbol' in line and i + 1 < len(lines) and \
            re.match(r'\[ERROR\]\s+symbol:\s+(method|variable) ', lines[i + 1])
        kinds.setdefault(m.group(1), set()).add('member' if member else 'other')
    roots = {f for f, k in kinds.items() if 'other' in k}
    return roots or set(kinds)


def converge(files, javac_blamed):
    while True:
        write(files)
        shutil.rmtree('target/classes', ignore_errors=True)  # no class of a file left out may linger
        r = subprocess.run(['mvn', '-o', '-q', '-B', 'compile'], capture_output=True, text=True)
        if r.returncode == 0:
            return files
        bad = blamed(r.stdout.splitlines())
        if not bad - files:
            sys.stdout.write(r.stdout[-5000:])
            sys.exit('fails, with no file of src/main/java to blame')
        if 'maven-compiler-plugin' in r.stdout:
            javac_blamed |= bad
        files |= bad
        print(f'+{len(bad)} -> {len(files)} left out', flush=True)


def main():
    files = set() if '--reset' in sys.argv else read()
    javac_blamed = set()
    files = converge(files, javac_blamed)
    # A javac run with errors leaves Lombok's members ungenerated, so files that use Lombok were
    # blamed for others' errors: they get another try once the rest compiles.
    lombok = {f for f in files if f.endswith('.java') and
              'import lombok' in open(os.path.join('src/main/java', f), encoding='utf-8').read()}
    if lombok:
        files = converge(files - lombok, javac_blamed)
    print(f'compiles; {len(files)} files left out')


main()
